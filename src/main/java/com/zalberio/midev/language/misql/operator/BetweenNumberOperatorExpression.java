/*
 * Supplies the Between operator for number values by pairing AbstractBetweenOperatorExpression
 * with a nested signature whose three type slots are all DOUBLE. The one static signature both
 * describes the operator and builds new instances through createOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Between for Number arguments.
 */
final class BetweenNumberOperatorExpression extends AbstractBetweenOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BetweenNumberOperatorSignature extends
            AbstractBetweenOperatorSignature
    {
        BetweenNumberOperatorSignature()
        {
            // Number is expressed as AttributeType.DOUBLE in every slot.
            super(AttributeType.DOUBLE, AttributeType.DOUBLE, AttributeType.DOUBLE);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BetweenNumberOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BetweenNumberOperatorSignature();

    BetweenNumberOperatorExpression()
    {
        super(SIGNATURE);
    }

}
