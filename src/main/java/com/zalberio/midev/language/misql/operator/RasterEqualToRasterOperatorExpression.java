/*
 * Defines equality between two raster operands. The nested signature records both operand types as
 * RASTER, and its single static instance is both the lookup result and the factory for new
 * expressions.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

 /**
 * Internal binary operator to test if a raster is equal to another raster
 */
final class RasterEqualToRasterOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class RasterEqualToRasterOperatorSignature extends AbstractEqualToOperatorSignature
    {
        RasterEqualToRasterOperatorSignature()
        {
            // Both sides are RASTER, unlike the qualified-list variant whose right side is
            // FEATURE_COLLECTION.
            super(AttributeType.RASTER, AttributeType.RASTER);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            return new RasterEqualToRasterOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new RasterEqualToRasterOperatorSignature();


    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    RasterEqualToRasterOperatorExpression()
    {
        // Reuses the shared SIGNATURE, so every instance reports the same operand types, and EQUAL
        // selects the comparison.
        super(SIGNATURE, EQUAL);
    }
}
