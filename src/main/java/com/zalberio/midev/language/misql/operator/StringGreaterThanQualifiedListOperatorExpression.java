/*
 * Implements strict greater-than between a string and a feature collection. A static signature
 * built on AbstractGreaterThanOperatorSignature fixes the operand types, is returned by the
 * getter, and creates new expressions through its factory method.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

 /**
 * Equivalent of String > (Qualified List) operator
 */
final class StringGreaterThanQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class StringGreaterThanQualifiedListOperatorSignature extends AbstractGreaterThanOperatorSignature
    {
        StringGreaterThanQualifiedListOperatorSignature()
        {
            // The FEATURE_COLLECTION right operand distinguishes this from the string-to-string
            // greater-than operator.
            super(AttributeType.STRING, AttributeType.FEATURE_COLLECTION);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            return new StringGreaterThanQualifiedListOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new StringGreaterThanQualifiedListOperatorSignature();


    StringGreaterThanQualifiedListOperatorExpression()
    {
        // GREATER_THAN is strict, unlike the GREATER_THAN_OR_EQUAL passed by the >= variants.
        super(SIGNATURE, GREATER_THAN);
    }

    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

}
