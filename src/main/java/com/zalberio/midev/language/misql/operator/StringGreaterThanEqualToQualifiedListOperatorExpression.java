/*
 * Expresses a greater-than-or-equal comparison of a string against a feature collection. The
 * AbstractGreaterThanEqualToOperatorSignature subclass holds the operand types, and its single
 * static instance serves lookups and constructs fresh expressions.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Equivalent of String >= (Qualified List) operator
 */
final class StringGreaterThanEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class StringGreaterThanEqualToQualifiedListOperatorSignature extends AbstractGreaterThanEqualToOperatorSignature
    {
        StringGreaterThanEqualToQualifiedListOperatorSignature()
        {
            // STRING on the left and FEATURE_COLLECTION on the right, mirroring the other
            // qualified-list variants.
            super(AttributeType.STRING, AttributeType.FEATURE_COLLECTION);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            return new StringGreaterThanEqualToQualifiedListOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new StringGreaterThanEqualToQualifiedListOperatorSignature();


    StringGreaterThanEqualToQualifiedListOperatorExpression()
    {
        // GREATER_THAN_OR_EQUAL must agree with the signature base class, because the constructor
        // and the signature both name the comparison independently.
        super(SIGNATURE, GREATER_THAN_OR_EQUAL);
    }

    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

}
