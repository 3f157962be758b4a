/*
 * Supplies the Between operator for DATE_TIME_ZONE values by pairing
 * AbstractBetweenOperatorExpression with a nested signature whose three type slots are all
 * DATE_TIME_ZONE. The one static signature both describes the operator and builds new instances
 * through createOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Between for DateTimeZone arguments.
 */
final class BetweenDateTimeZoneOperatorExpression extends AbstractBetweenOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BetweenDateTimeZoneOperatorSignature extends
            AbstractBetweenOperatorSignature
    {
        BetweenDateTimeZoneOperatorSignature()
        {
            super(AttributeType.DATE_TIME_ZONE, AttributeType.DATE_TIME_ZONE,
                    AttributeType.DATE_TIME_ZONE);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BetweenDateTimeZoneOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BetweenDateTimeZoneOperatorSignature();

    /**
     * Every instance shares the single static signature built above, so none holds its own copy.
     */
    BetweenDateTimeZoneOperatorExpression()
    {
        super(SIGNATURE);
    }

}
