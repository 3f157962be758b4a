/*
 * Declares raster-versus-raster inequality through AbstractNotEqualTo2OperatorSignature. One
 * static signature carries the operand types, is returned by the static getter, and constructs new
 * expressions that point back to it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

 /**
 * Internal binary operator to test if a raster is not equal to another raster
 */
final class RasterNotEqualTo2RasterOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class RasterNotEqualTo2RasterOperatorSignature extends AbstractNotEqualTo2OperatorSignature
    {
        RasterNotEqualTo2RasterOperatorSignature()
        {
            super(AttributeType.RASTER, AttributeType.RASTER);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            // Returns a new object per call; nothing is passed along, because the constructor
            // takes no arguments and reads the static SIGNATURE.
            return new RasterNotEqualTo2RasterOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new RasterNotEqualTo2RasterOperatorSignature();


    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    RasterNotEqualTo2RasterOperatorExpression()
    {
        // NOT_EQUAL picks the comparison, and the signature supplies the RASTER types.
        super(SIGNATURE, NOT_EQUAL);
    }

}
