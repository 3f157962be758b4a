/*
 * Supplies the > comparison for two BINARY operands. The nested signature, derived from
 * AbstractGreaterThanOperatorSignature, fixes both operand types and builds new instances, while
 * the constructor hands AbstractBinaryComparisonOperatorExpression the shared signature together
 * with the GREATER_THAN constant.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * GreaterThan BinaryOperatorExpression (Binary(>)Binary)
 */
final class BinaryGreaterThanBinaryOperatorExpression extends
        AbstractBinaryComparisonOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BinaryGreaterThanBinaryOperatorSignature extends
            AbstractGreaterThanOperatorSignature
    {
        BinaryGreaterThanBinaryOperatorSignature()
        {
            super(AttributeType.BINARY, AttributeType.BINARY);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BinaryGreaterThanBinaryOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BinaryGreaterThanBinaryOperatorSignature();

    BinaryGreaterThanBinaryOperatorExpression()
    {
        // Each instance reuses the one static signature and passes GREATER_THAN as its comparison
        // constant.
        super(SIGNATURE, GREATER_THAN);
    }
}
