/*
 * Not-equal comparison of a string against a feature collection, registered through
 * AbstractNotEqualTo2OperatorSignature rather than the NotEqualTo1 base. The static signature
 * serves lookups and constructs new expressions.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Equivalent of String <> (Qualified List) operator
 */
final class StringNotEqualTo2QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class StringNotEqualTo2QualifiedListOperatorSignature extends AbstractNotEqualTo2OperatorSignature
    {
        StringNotEqualTo2QualifiedListOperatorSignature()
        {
            // Same STRING and FEATURE_COLLECTION operand pair as the NotEqualTo1 qualified-list
            // variant.
            super(AttributeType.STRING, AttributeType.FEATURE_COLLECTION);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            return new StringNotEqualTo2QualifiedListOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new StringNotEqualTo2QualifiedListOperatorSignature();


    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    StringNotEqualTo2QualifiedListOperatorExpression()
    {
        // NOT_EQUAL is the same constant the NotEqualTo1 variant passes, so only the signature
        // base differs.
        super(SIGNATURE, NOT_EQUAL);
    }

}
