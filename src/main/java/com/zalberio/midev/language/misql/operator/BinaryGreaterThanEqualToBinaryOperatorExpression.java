/*
 * Supplies the >= comparison for two BINARY operands. The nested signature, derived from
 * AbstractGreaterThanEqualToOperatorSignature, fixes both operand types and builds new instances,
 * while the constructor hands AbstractBinaryComparisonOperatorExpression the shared signature
 * together with the GREATER_THAN_OR_EQUAL constant.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * GreaterThanEqualTo BinaryOperatorExpression (Binary(>=)Binary)
 */
final class BinaryGreaterThanEqualToBinaryOperatorExpression extends
        AbstractBinaryComparisonOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BinaryGreaterThanEqualToBinaryOperatorSignature extends
            AbstractGreaterThanEqualToOperatorSignature
    {
        BinaryGreaterThanEqualToBinaryOperatorSignature()
        {
            super(AttributeType.BINARY, AttributeType.BINARY);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BinaryGreaterThanEqualToBinaryOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BinaryGreaterThanEqualToBinaryOperatorSignature();

    BinaryGreaterThanEqualToBinaryOperatorExpression()
    {
        // Each instance reuses the one static signature and passes GREATER_THAN_OR_EQUAL as its
        // comparison constant, matching the greater-than-or-equal signature type.
        super(SIGNATURE, GREATER_THAN_OR_EQUAL);
    }
}
