/*
 * Sets up an equality comparison between a raster left operand and a feature-collection right
 * operand. A single static signature carries the two operand types, is returned by
 * getMapInfoSQLOperatorSignature, and builds new expressions through createOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Internal binary operator to test if a raster is equal to a qualified list
 */
final class RasterEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class RasterEqualToQualifiedListOperatorSignature extends AbstractEqualToOperatorSignature
    {
        RasterEqualToQualifiedListOperatorSignature()
        {
            super(AttributeType.RASTER, AttributeType.FEATURE_COLLECTION);
        }


        /**
         * Each call returns a new expression, so callers never share one instance, and the new
         * object binds itself to the same static SIGNATURE.
         */
        public AbstractOperatorExpression createOperatorExpression()
        {
            return new RasterEqualToQualifiedListOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new RasterEqualToQualifiedListOperatorSignature();


    RasterEqualToQualifiedListOperatorExpression()
    {
        // The operand types come from the signature, while the EQUAL argument selects the
        // comparison this expression carries.
        super(SIGNATURE, EQUAL);
    }

    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

}
