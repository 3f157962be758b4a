/*
 * Strict less-than between two strings. The nested signature sets both operand types to STRING,
 * and its single static instance is the lookup result and the factory for new expressions.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

 /**
 * Equivalent of String < String operator
 */
final class StringLessThanStringOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class StringLessThanStringOperatorSignature extends AbstractLessThanOperatorSignature
    {
        StringLessThanStringOperatorSignature()
        {
            super(AttributeType.STRING, AttributeType.STRING);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            // Returns a distinct object each time, bound by its constructor to the shared
            // SIGNATURE.
            return new StringLessThanStringOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new StringLessThanStringOperatorSignature();


    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    StringLessThanStringOperatorExpression()
    {
        // LESS_THAN selects the strict comparison.
        super(SIGNATURE, LESS_THAN);
    }

}
