/*
 * Implements the Equals SQL function, which compares two feature geometries with
 * GeometryOperations.equalsGeometry and stores the boolean in the result holder. It has a single
 * fixed signature, so every expression, including shallow copies, is built from the shared
 * SIGNATURE. Both arguments are evaluated into the same AllType, and the first geometry is
 * captured before the second evaluation reuses the holder.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * This class provides the function expression for MapInfo Equals.
 * <p> The arguments should be lines, points, or surfaces.
 */
public final class EqualsFunctionExpression
    extends AbstractFunctionExpression
{
    private static final class EqualsFunctionSignature
        extends FunctionSignature
        implements MapInfoSQLFunctionSignature
    {
        EqualsFunctionSignature() {
            super("Equals",
                  AttributeType.BOOLEAN,
                  new ArgumentSignature("testGeometry", AttributeType.FEATURE_GEOMETRY),
                  new ArgumentSignature("containerGeometry", AttributeType.FEATURE_GEOMETRY));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            // No signature is passed because the constructor always uses SIGNATURE.
            return new EqualsFunctionExpression();
        }
    }

    private static final EqualsFunctionSignature SIGNATURE = new EqualsFunctionSignature();

    public static FunctionSignature getMapInfoSQLFunctionSignature() {
        return SIGNATURE;
    }

    EqualsFunctionExpression()
    {
        super(SIGNATURE);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IExpression getShallowCopy()
    {
        return SIGNATURE.createFunctionExpression();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void evaluate(AllType result)
    {
        evaluateAndValidateArgument(0, result);
        if (result.isNull()) {
            // A null first argument ends evaluation with the result still null, and the second
            // argument is never evaluated.
            return;
        }
        IFeatureGeometry testGeometry = result.getFeatureGeometry();

        evaluateAndValidateArgument(1, result);
        if (result.isNull()) {
            // Unlike MI_EnvelopesIntersect, a null argument here yields a null result rather than
            // false.
            return;
        }
        IFeatureGeometry containerGeometry = result.getFeatureGeometry();

        // The names testGeometry and containerGeometry only label positions; the values are passed
        // in argument order.
        result.setBoolean(GeometryOperations.equalsGeometry(testGeometry, containerGeometry));
    }

}
