/*
 * Supplies the Between operator for FEATURE values by pairing AbstractBetweenOperatorExpression
 * with a nested signature whose three type slots are all FEATURE. The one static signature both
 * describes the operator and builds new instances through createOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Between for Feature arguments.
 */
final class BetweenFeatureOperatorExpression extends AbstractBetweenOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private static final class BetweenFeatureOperatorSignature extends
            AbstractBetweenOperatorSignature
    {
        BetweenFeatureOperatorSignature()
        {
            super(AttributeType.FEATURE, AttributeType.FEATURE, AttributeType.FEATURE);
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new BetweenFeatureOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new BetweenFeatureOperatorSignature();

    /**
     * Every instance shares the single static signature built above.
     */
    BetweenFeatureOperatorExpression()
    {
        super(SIGNATURE);
    }

}
