/*
 * Implements MI_Contains, a boolean test of whether the first argument (the container) contains
 * the second (the contained). Each argument is either a geometry or a raster, which
 * RasterUtilities.calculateGeographicBounds turns into a geometry, and four signatures cover every
 * pairing. evaluate skips any side the ConstantExpressionHelper reports as constant. It tells the
 * helper the expression type of each side it did evaluate and then passes both values to the
 * helper, whose GeometryEvaluator calls ContainsOp.contains. A null argument yields false.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.operations.contains.ContainsOp;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.ConstantExpressionHelper;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.RasterUtilities;

public final class ContainsFunctionExpression extends AbstractFunctionExpression {
    /**
     * The helper is created per instance, so a shallow copy starts with a fresh helper instead of
     * sharing this one.
     */
    private final ConstantExpressionHelper<IFeatureGeometry, IFeatureGeometry> m_helper =
        new ConstantExpressionHelper<IFeatureGeometry, IFeatureGeometry>(
                new ConstantExpressionHelper.GeometryEvaluator() {
                    public void evaluate(IFeatureGeometry left, IFeatureGeometry right, AllType result) {
                        // Argument order matters: left is the container and right is the
                        // contained, matching signature positions 0 and 1. Coordinate handling is
                        // left to ContainsOp.
                        result.setBoolean(ContainsOp.contains(left, right));
                    }});

    private static final class ContainsFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
        ContainsFunctionSignature(AttributeType lhsType, AttributeType rhsType) {
            super("MI_Contains", AttributeType.BOOLEAN, new ArgumentSignature("container", lhsType), new ArgumentSignature("contained", rhsType));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new ContainsFunctionExpression(this);
        }
    }

    /**
     * For example, the (FEATURE_GEOMETRY, RASTER) entry reads the container directly and derives
     * the contained from the raster.
     */
    private static final FunctionSignature[] SIGNATURES = new FunctionSignature[] {
        new ContainsFunctionSignature(AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY),
        new ContainsFunctionSignature(AttributeType.FEATURE_GEOMETRY, AttributeType.RASTER),
        new ContainsFunctionSignature(AttributeType.RASTER, AttributeType.FEATURE_GEOMETRY),
        new ContainsFunctionSignature(AttributeType.RASTER, AttributeType.RASTER)
    };

    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() { return SIGNATURES; }

    ContainsFunctionExpression(FunctionSignature functionSignature) {
        super(functionSignature);
    }

    public IExpression getShallowCopy() {
        return ((MapInfoSQLFunctionSignature) getSignature()).createFunctionExpression();
    }

    public void evaluate(AllType result) {
        // lhs stays null when the helper reports the left side as constant, because the argument
        // is then not evaluated here.
        IFeatureGeometry lhs = null;
        if (!m_helper.isLeftConstant()) {
            evaluateAndValidateArgument(0, result);
            // A null container makes the result false, and the contained argument is never
            // evaluated.
            if (result.isNull()) {
                result.setBoolean(false);
                return;
            }
            if (getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY)
                lhs = result.getFeatureGeometry();
            else
                lhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
            // The type is passed to the helper only after child 0 has given a non-null value.
            m_helper.setLeftExpressionType(getChildren().get(0).getExpressionType());
        }

        IFeatureGeometry rhs = null;
        if (!m_helper.isRightConstant()) {
            evaluateAndValidateArgument(1, result);
            // A null contained argument also gives false rather than null.
            if (result.isNull()) {
                result.setBoolean(false);
                if (m_helper.isLeftConstant() && lhs != null)
                    m_helper.setLeftAsConstant(lhs);
                return;
            }
            if (getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY)
                rhs = result.getFeatureGeometry();
            else
                rhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
            // This is recorded only after a successful, non-null evaluation of child 1.
            m_helper.setRightExpressionType(getChildren().get(1).getExpressionType());
        }
        // A side that the helper treats as constant reaches this call as null.
        m_helper.evaluate(lhs, rhs, result);
    }
}
