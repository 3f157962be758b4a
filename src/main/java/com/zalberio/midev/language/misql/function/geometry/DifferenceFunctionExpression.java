/*
 * Implements MI_Difference, which returns the geometry left after the second argument is
 * subtracted from the first. Four overloads accept any pairing of feature geometry and raster. At
 * evaluation time the matched signature's declared argument types decide whether a value is used
 * as a geometry or replaced by the raster's geographic bounds. A null argument stops evaluation
 * and leaves the result null.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.operations.DifferenceGeometryOperation;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.RasterUtilities;

/**
 * The MI_Difference implementation.
 */
public final class DifferenceFunctionExpression extends AbstractFunctionExpression
{
    private static final class DifferenceFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {
        DifferenceFunctionSignature(String lhsArgName, String rhsArgName, AttributeType lhsType, AttributeType rhsType)
        {
            super("MI_Difference",
                  AttributeType.FEATURE_GEOMETRY,
                  new ArgumentSignature(lhsArgName, lhsType),
                  new ArgumentSignature(rhsArgName, rhsType));
        }

        /**
         * Passing this binds the new expression to the matched overload, which evaluate and
         * getShallowCopy read back later.
         */
        public AbstractFunctionExpression createFunctionExpression()
        {
            return new DifferenceFunctionExpression(this);
        }
    }

    private static final FunctionSignature[] SIGNATURES = 
        new FunctionSignature[] {
            new DifferenceFunctionSignature("geometry1", "geometry2", AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY),
            new DifferenceFunctionSignature("geometry1", "raster1", AttributeType.FEATURE_GEOMETRY, AttributeType.RASTER),
            new DifferenceFunctionSignature("raster1", "geometry1", AttributeType.RASTER, AttributeType.FEATURE_GEOMETRY),
            new DifferenceFunctionSignature("raster1", "raster2", AttributeType.RASTER, AttributeType.RASTER),
        };

    public static FunctionSignature[] getMapInfoSQLFunctionSignatures()
    {
        return SIGNATURES;
    }

    /**
     * Per-instance operation object; each expression, including every shallow copy, constructs its
     * own.
     */
    private final DifferenceGeometryOperation m_differenceOperation = new DifferenceGeometryOperation();

    DifferenceFunctionExpression(FunctionSignature functionSignature)
    {
        super(functionSignature);
    }

    public IExpression getShallowCopy()
    {
        // The cast relies on the expression having been created by a nested signature's factory,
        // so the copy uses the same overload and gets a fresh difference operation.
        return ((MapInfoSQLFunctionSignature)this.getSignature()).createFunctionExpression();
    }

    public void evaluate(AllType result)
    {
        // result serves as scratch for both arguments, so lhs must be captured before argument 1
        // is evaluated into the same object.
        this.evaluateAndValidateArgument(0, result);
        if (result.isNull()) {
            return;
        }
        IGeometry lhs;
        if (this.getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
            lhs = result.getFeatureGeometry();
        }
        else {
            lhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
        }
            
        this.evaluateAndValidateArgument(1, result);
        if (result.isNull()) {
            return;
        }
        IGeometry rhs;
        if (this.getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY) {
            rhs = result.getFeatureGeometry();
        }
        else {
            rhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
        }
        
        // The scratch content is replaced by the geometry lhs minus rhs.
        result.setFeatureGeometry(m_differenceOperation.difference(lhs, rhs));
    }
}
