/*
 * Supplies the Between operator for STRING values by pairing AbstractBetweenOperatorExpression
 * with a nested signature whose three type slots are all STRING. The one static signature both
 * describes the operator and builds new instances through createOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Between for String arguments.
 */
final class BetweenStringOperatorExpression extends AbstractBetweenOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BetweenStringOperatorSignature extends
            AbstractBetweenOperatorSignature
    {
        BetweenStringOperatorSignature()
        {
            super(AttributeType.STRING, AttributeType.STRING, AttributeType.STRING);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BetweenStringOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BetweenStringOperatorSignature();

    /**
     * Every instance shares the single static signature built above.
     */
    BetweenStringOperatorExpression()
    {
        super(SIGNATURE);
    }

}
