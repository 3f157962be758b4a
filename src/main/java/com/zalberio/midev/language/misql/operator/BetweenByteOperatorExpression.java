/*
 * Supplies the Between operator for BYTE values by pairing AbstractBetweenOperatorExpression with
 * a nested signature whose three type slots are all BYTE. The one static signature both describes
 * the operator and builds new instances through createOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Between for Byte arguments.
 */
final class BetweenByteOperatorExpression extends AbstractBetweenOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BetweenByteOperatorSignature extends AbstractBetweenOperatorSignature
    {
        BetweenByteOperatorSignature()
        {
            super(AttributeType.BYTE, AttributeType.BYTE, AttributeType.BYTE);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BetweenByteOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BetweenByteOperatorSignature();

    /**
     * Every instance shares the single static signature.
     */
    BetweenByteOperatorExpression()
    {
        super(SIGNATURE);
    }

}
