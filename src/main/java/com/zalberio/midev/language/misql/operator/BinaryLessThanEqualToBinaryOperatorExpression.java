/*
 * Supplies the <= comparison for two BINARY operands. The nested signature, derived from
 * AbstractLessThanEqualToOperatorSignature, fixes both operand types and builds new instances,
 * while the constructor hands AbstractBinaryComparisonOperatorExpression the shared signature
 * together with the LESS_THAN_OR_EQUAL constant.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * LessThanEqualTo BinaryOperatorExpression (Binary(<=)Binary)
 */
final class BinaryLessThanEqualToBinaryOperatorExpression extends
        AbstractBinaryComparisonOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BinaryLessThanEqualToBinaryOperatorSignature extends
            AbstractLessThanEqualToOperatorSignature
    {
        BinaryLessThanEqualToBinaryOperatorSignature()
        {
            super(AttributeType.BINARY, AttributeType.BINARY);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BinaryLessThanEqualToBinaryOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BinaryLessThanEqualToBinaryOperatorSignature();

    BinaryLessThanEqualToBinaryOperatorExpression()
    {
        // Each instance reuses the one static signature and passes LESS_THAN_OR_EQUAL as its
        // comparison constant.
        super(SIGNATURE, LESS_THAN_OR_EQUAL);
    }
}
