/*
 * Compares a string left operand for equality against a feature-collection right operand. The
 * nested signature fixes those two types, and its single static instance is exposed by the getter
 * and used as the factory for new expressions.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Equivalent of String = (Qualified List) operator
 */
final class StringEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class StringEqualToQualifiedListOperatorSignature extends AbstractEqualToOperatorSignature
    {
        StringEqualToQualifiedListOperatorSignature()
        {
            // The right operand is FEATURE_COLLECTION, not STRING, which is what separates this
            // from the string-to-string equality operator.
            super(AttributeType.STRING, AttributeType.FEATURE_COLLECTION);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            return new StringEqualToQualifiedListOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new StringEqualToQualifiedListOperatorSignature();


    StringEqualToQualifiedListOperatorExpression()
    {
        // EQUAL chooses the comparison, and SIGNATURE supplies the operand types.
        super(SIGNATURE, EQUAL);
    }

    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

}
