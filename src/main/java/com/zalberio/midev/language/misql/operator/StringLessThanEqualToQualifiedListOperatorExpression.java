/*
 * Less-than-or-equal comparison of a string against a feature collection. The
 * AbstractLessThanEqualToOperatorSignature subclass holds the types, and its one static instance
 * answers getMapInfoSQLOperatorSignature and creates fresh expressions.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

 /**
 * Equivalent of String <= (Qualified List) operator
 */
final class StringLessThanEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class StringLessThanEqualToQualifiedListOperatorSignature extends AbstractLessThanEqualToOperatorSignature
    {
        StringLessThanEqualToQualifiedListOperatorSignature()
        {
            // Left is STRING and right is FEATURE_COLLECTION, matching the other qualified-list
            // variants.
            super(AttributeType.STRING, AttributeType.FEATURE_COLLECTION);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            return new StringLessThanEqualToQualifiedListOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new StringLessThanEqualToQualifiedListOperatorSignature();


    StringLessThanEqualToQualifiedListOperatorExpression()
    {
        // LESS_THAN_OR_EQUAL is given separately from the signature base class, so the two must
        // name the same comparison.
        super(SIGNATURE, LESS_THAN_OR_EQUAL);
    }

    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

}
