/*
 * Supplies the <> comparison for two BINARY operands. The nested signature, derived from
 * AbstractNotEqualTo1OperatorSignature, fixes both operand types and builds new instances, while
 * the constructor hands AbstractBinaryComparisonOperatorExpression the shared signature together
 * with the NOT_EQUAL constant.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * NotEqualTo BinaryOperatorExpression (Binary(<>)Binary)
 */
final class BinaryNotEqualTo1BinaryOperatorExpression extends
        AbstractBinaryComparisonOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BinaryNotEqualTo1BinaryOperatorSignature extends
            AbstractNotEqualTo1OperatorSignature
    {
        BinaryNotEqualTo1BinaryOperatorSignature()
        {
            super(AttributeType.BINARY, AttributeType.BINARY);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BinaryNotEqualTo1BinaryOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BinaryNotEqualTo1BinaryOperatorSignature();

    BinaryNotEqualTo1BinaryOperatorExpression()
    {
        // Each instance reuses the one static signature and passes NOT_EQUAL as its comparison
        // constant.
        super(SIGNATURE, NOT_EQUAL);
    }
}
