/*
 * Strict less-than between a string and a feature collection. A static signature built on
 * AbstractLessThanOperatorSignature carries the operand types and both answers lookups and
 * constructs new expressions.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Equivalent of String < (Qualified List) operator
 */
final class StringLessThanQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class StringLessThanQualifiedListOperatorSignature extends AbstractLessThanOperatorSignature
    {
        StringLessThanQualifiedListOperatorSignature()
        {
            // The FEATURE_COLLECTION right side separates this from the string-to-string less-than
            // operator.
            super(AttributeType.STRING, AttributeType.FEATURE_COLLECTION);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            return new StringLessThanQualifiedListOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new StringLessThanQualifiedListOperatorSignature();


    StringLessThanQualifiedListOperatorExpression()
    {
        // LESS_THAN is strict, so a value equal to the right operand does not satisfy it.
        super(SIGNATURE, LESS_THAN);
    }

    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

}
