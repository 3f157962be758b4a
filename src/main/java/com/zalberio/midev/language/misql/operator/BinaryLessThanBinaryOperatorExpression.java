/*
 * Supplies the < comparison for two BINARY operands. The nested signature, derived from
 * AbstractLessThanOperatorSignature, fixes both operand types and builds new instances, while the
 * constructor hands AbstractBinaryComparisonOperatorExpression the shared signature together with
 * the LESS_THAN constant.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * LessThan BinaryOperatorExpression (Binary(<)Binary)
 */
final class BinaryLessThanBinaryOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BinaryLessThanBinaryOperatorSignature extends
            AbstractLessThanOperatorSignature
    {
        BinaryLessThanBinaryOperatorSignature()
        {
            super(AttributeType.BINARY, AttributeType.BINARY);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BinaryLessThanBinaryOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BinaryLessThanBinaryOperatorSignature();

    BinaryLessThanBinaryOperatorExpression()
    {
        // Each instance reuses the one static signature and passes LESS_THAN as its comparison
        // constant.
        super(SIGNATURE, LESS_THAN);
    }
}
