/*
 * Supplies the = comparison for two BINARY operands. The nested signature, derived from
 * AbstractEqualToOperatorSignature, fixes both operand types and builds new instances, while the
 * constructor hands AbstractBinaryComparisonOperatorExpression the shared signature together with
 * the EQUAL constant.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * EqualTo BinaryOperatorExpression (Binary(=)Binary)
 */
final class BinaryEqualToBinaryOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BinaryEqualToBinaryOperatorSignature extends
            AbstractEqualToOperatorSignature
    {
        BinaryEqualToBinaryOperatorSignature()
        {
            super(AttributeType.BINARY, AttributeType.BINARY);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BinaryEqualToBinaryOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BinaryEqualToBinaryOperatorSignature();

    BinaryEqualToBinaryOperatorExpression()
    {
        // Each instance reuses the one static signature and passes EQUAL as its comparison
        // constant.
        super(SIGNATURE, EQUAL);
    }
}
