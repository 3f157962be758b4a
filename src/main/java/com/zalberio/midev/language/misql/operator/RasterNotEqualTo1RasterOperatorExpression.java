/*
 * Provides the raster-versus-raster not-equal operator under the
 * AbstractNotEqualTo1OperatorSignature base. One static signature is obtained through the static
 * getter and creates new expression objects on demand.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

 /**
 * Internal binary operator to test if a raster is not-equal-to another raster
 */
final class RasterNotEqualTo1RasterOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class RasterNotEqualTo1RasterOperatorSignature extends AbstractNotEqualTo1OperatorSignature
    {
        RasterNotEqualTo1RasterOperatorSignature()
        {
            super(AttributeType.RASTER, AttributeType.RASTER);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            // Each call builds a separate object, and its constructor binds it to the same static
            // SIGNATURE.
            return new RasterNotEqualTo1RasterOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new RasterNotEqualTo1RasterOperatorSignature();


    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    RasterNotEqualTo1RasterOperatorExpression()
    {
        // NOT_EQUAL selects the comparison, and the signature supplies the two RASTER operand
        // types.
        super(SIGNATURE, NOT_EQUAL);
    }

}
