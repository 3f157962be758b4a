/*
 * Supplies the Between operator for CHAR values by pairing AbstractBetweenOperatorExpression with
 * a nested signature whose three type slots are all CHAR. The one static signature both describes
 * the operator and builds new instances through createOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Between for Character arguments.
 */
final class BetweenCharacterOperatorExpression extends AbstractBetweenOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BetweenCharacterOperatorSignature extends
            AbstractBetweenOperatorSignature
    {
        BetweenCharacterOperatorSignature()
        {
            super(AttributeType.CHAR, AttributeType.CHAR, AttributeType.CHAR);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BetweenCharacterOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BetweenCharacterOperatorSignature();

    /**
     * Every instance shares the single static signature built above.
     */
    BetweenCharacterOperatorExpression()
    {
        super(SIGNATURE);
    }

}
