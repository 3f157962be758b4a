/*
 * Supplies the Between operator for TIMESPAN values by pairing AbstractBetweenOperatorExpression
 * with a nested signature whose three type slots are all TIMESPAN. The one static signature both
 * describes the operator and builds new instances through createOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Between for Timespan arguments.
 */
final class BetweenTimespanOperatorExpression extends AbstractBetweenOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BetweenTimespanOperatorSignature extends
            AbstractBetweenOperatorSignature
    {
        BetweenTimespanOperatorSignature()
        {
            super(AttributeType.TIMESPAN, AttributeType.TIMESPAN, AttributeType.TIMESPAN);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BetweenTimespanOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BetweenTimespanOperatorSignature();

    /**
     * Every instance shares the single static signature built above, so none holds its own copy.
     */
    BetweenTimespanOperatorExpression()
    {
        super(SIGNATURE);
    }

}
