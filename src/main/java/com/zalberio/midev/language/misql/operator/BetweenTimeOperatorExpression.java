/*
 * Supplies the Between operator for TIME values by pairing AbstractBetweenOperatorExpression with
 * a nested signature whose three type slots are all TIME. The one static signature both describes
 * the operator and builds new instances through createOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Between for Time arguments.
 */
final class BetweenTimeOperatorExpression extends AbstractBetweenOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BetweenTimeOperatorSignature extends AbstractBetweenOperatorSignature
    {
        BetweenTimeOperatorSignature()
        {
            super(AttributeType.TIME, AttributeType.TIME, AttributeType.TIME);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BetweenTimeOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BetweenTimeOperatorSignature();

    /**
     * Every instance shares the single static signature.
     */
    BetweenTimeOperatorExpression()
    {
        super(SIGNATURE);
    }

}
