/*
 * Implements Disjoint, a boolean that is true when two feature geometries do not intersect. The
 * comparison lives in the evaluator given to a ConstantExpressionHelper, and evaluate only
 * supplies the arguments. A side that the helper reports as constant is skipped and passed as
 * null. A side that is not constant is evaluated, and its child's expression type is passed to the
 * helper before the helper computes the result.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.operations.intersects.IntersectsOp;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.ConstantExpressionHelper;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.RasterUtilities;

/**
 * Disjoint implementation.
 */
public final class DisjointFunctionExpression extends AbstractFunctionExpression
{
    /**
     * Per-instance helper, so each expression and each shallow copy keeps its own state; its
     * evaluator negates IntersectsOp.intersects, giving true exactly when intersects returns
     * false.
     */
    private final ConstantExpressionHelper<IFeatureGeometry, IFeatureGeometry> m_helper =
        new ConstantExpressionHelper<IFeatureGeometry, IFeatureGeometry>(new ConstantExpressionHelper.GeometryEvaluator() {

            public void evaluate(IFeatureGeometry lhs, IFeatureGeometry rhs, AllType result)
            {
                result.setBoolean(!IntersectsOp.intersects(lhs, rhs));
            }});
        
    
    /**
     * Single overload taking two feature geometries; neither argument is declared as a raster, so
     * the raster branches in evaluate do not run for this signature.
     */
    private static final class DisjointFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {
        DisjointFunctionSignature()
        {
            super("Disjoint",
                  AttributeType.BOOLEAN,
                  new ArgumentSignature("geometry1", AttributeType.FEATURE_GEOMETRY),
                  new ArgumentSignature("geometry2", AttributeType.FEATURE_GEOMETRY));
        }

        public AbstractFunctionExpression createFunctionExpression()
        {
            return new DisjointFunctionExpression();
        }
    }

    private static final DisjointFunctionSignature SIGNATURE = new DisjointFunctionSignature();

    public static FunctionSignature getMapInfoSQLFunctionSignature()
    {
        return SIGNATURE;
    }

    DisjointFunctionExpression()
    {
        super(SIGNATURE);
    }

    public IExpression getShallowCopy()
    {
        // Builds a fresh instance rather than sharing this one, so the copy starts with a new
        // helper.
        return SIGNATURE.createFunctionExpression();
    }

    public void evaluate(AllType result)
    {
        IFeatureGeometry lhs = null;
        if (!m_helper.isLeftConstant()) {
            this.evaluateAndValidateArgument(0, result);
            // A null argument makes the whole result null and skips the helper.
            if (result.isNull()) {
                result.setNull();
                return;
            }
            if (this.getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
                lhs = result.getFeatureGeometry();
            }
            else {
                lhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
            }
            
            // Runs only when this side was evaluated, after its value has been read out of result.
            m_helper.setLeftExpressionType(this.getChildren().get(0).getExpressionType());
        }
        
        IFeatureGeometry rhs = null;
        if (!m_helper.isRightConstant()) {
            this.evaluateAndValidateArgument(1, result);
            if (result.isNull()) {
                result.setNull();
                if (m_helper.isLeftConstant() && lhs != null) {
                    m_helper.setLeftAsConstant(lhs);
                }
                return;
            }
            if (this.getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY) {
                rhs = result.getFeatureGeometry();
            }
            else {
                rhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
            }
            
            m_helper.setRightExpressionType(this.getChildren().get(1).getExpressionType());
        }
        
        // Any side that the helper reports as constant arrives here as null.
        m_helper.evaluate(lhs, rhs, result);
    }
    
}
