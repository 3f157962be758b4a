/*
 * Implements the Crosses boolean function for feature geometries and rasters, with one signature
 * for each pairing of the two argument kinds. Each signature builds its own expression instance.
 * evaluate reads that signature's declared argument types to decide whether a value is used as a
 * geometry or replaced by the raster's geographic bounds, and then passes both to
 * GeometryOperations.crosses.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.RasterUtilities;

/**
 * Crosses implementation.
 */
public final class CrossesFunctionExpression extends AbstractFunctionExpression
{
    /**
     * Nested signature whose factory method binds a new expression to the overload that was
     * matched, so evaluate and getShallowCopy can read the argument kinds back later.
     */
    private static final class CrossesFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {
        CrossesFunctionSignature(String lhsArgName, String rhsArgName, AttributeType lhsType, AttributeType rhsType)
        {
            super("Crosses",
                  AttributeType.BOOLEAN,
                  new ArgumentSignature(lhsArgName, lhsType),
                  new ArgumentSignature(rhsArgName, rhsType));
        }

        public AbstractFunctionExpression createFunctionExpression()
        {
            return new CrossesFunctionExpression(this);
        }
    }

    /**
     * Four overloads: geometry/geometry, geometry/raster, raster/geometry and raster/raster;
     * evaluate tests these declared types through getSignature.
     */
    private static final FunctionSignature[] SIGNATURES = 
        new FunctionSignature[] {
            new CrossesFunctionSignature("testGeometry", "containerGeometry", AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY),
            new CrossesFunctionSignature("testGeometry", "containerRaster", AttributeType.FEATURE_GEOMETRY, AttributeType.RASTER),
            new CrossesFunctionSignature("testRaster", "containerGeometry", AttributeType.RASTER, AttributeType.FEATURE_GEOMETRY),
            new CrossesFunctionSignature("testRaster", "containerRaster", AttributeType.RASTER, AttributeType.RASTER)
        };

    public static FunctionSignature[] getMapInfoSQLFunctionSignatures()
    {
        return SIGNATURES;
    }

    CrossesFunctionExpression(FunctionSignature functionSignature)
    {
        super(functionSignature);
    }

    /**
     * The cast holds for instances made by createFunctionExpression, which pass their own
     * signature, so the copy keeps the same overload.
     */
    public IExpression getShallowCopy()
    {
        return ((MapInfoSQLFunctionSignature)this.getSignature()).createFunctionExpression();
    }

    public void evaluate(AllType result)
    {
        // result is reused as scratch: each argument is evaluated into it, and its value must be
        // read out before the next argument is evaluated into the same object.
        this.evaluateAndValidateArgument(0, result);
        if (result.isNull()) {
            // A null argument yields false rather than a null result.
            result.setBoolean(false);
            return;
        }
        
        IGeometry containerGeometry = null;
        // A raster argument stands in as the geometry of its geographic bounds.
        if (this.getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
            containerGeometry = result.getFeatureGeometry();
        }
        else {
            containerGeometry = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
        }
        
        this.evaluateAndValidateArgument(1, result);
        if (result.isNull()) {
            result.setBoolean(false);
            return;
        }
        
        IGeometry testGeometry = null;
        if (this.getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY) {
            testGeometry = result.getFeatureGeometry();
        }
        else {
            testGeometry = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
        }
        
        // crosses receives the second argument's geometry first and the first argument's geometry
        // second, following the local variable names rather than the signature's argument names.
        result.setBoolean(GeometryOperations.crosses(testGeometry, containerGeometry));
    }
}
