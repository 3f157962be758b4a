/*
 * Supplies the Between operator for DATE_TIME values by pairing AbstractBetweenOperatorExpression
 * with a nested signature whose three type slots are all DATE_TIME. The one static signature both
 * describes the operator and builds new instances through createOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Between for DateTime arguments.
 */
final class BetweenDateTimeOperatorExpression extends AbstractBetweenOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BetweenDateTimeOperatorSignature extends
            AbstractBetweenOperatorSignature
    {
        BetweenDateTimeOperatorSignature()
        {
            super(AttributeType.DATE_TIME, AttributeType.DATE_TIME, AttributeType.DATE_TIME);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BetweenDateTimeOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BetweenDateTimeOperatorSignature();

    /**
     * Every instance shares the single static signature built above.
     */
    BetweenDateTimeOperatorExpression()
    {
        super(SIGNATURE);
    }

}
