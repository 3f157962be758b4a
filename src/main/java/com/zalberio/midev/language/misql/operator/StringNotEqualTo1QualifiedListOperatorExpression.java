/*
 * Not-equal comparison of a string against a feature collection, registered through
 * AbstractNotEqualTo1OperatorSignature. The one static signature is returned by the getter and
 * creates fresh expressions tied to it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

 /**
 * Equivalent of String != (Qualified List) operator
 */
final class StringNotEqualTo1QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class StringNotEqualTo1QualifiedListOperatorSignature extends AbstractNotEqualTo1OperatorSignature
    {
        StringNotEqualTo1QualifiedListOperatorSignature()
        {
            // STRING on the left and FEATURE_COLLECTION on the right; the NotEqualTo2 variant uses
            // the same pair with a different base class.
            super(AttributeType.STRING, AttributeType.FEATURE_COLLECTION);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            return new StringNotEqualTo1QualifiedListOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new StringNotEqualTo1QualifiedListOperatorSignature();


    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    StringNotEqualTo1QualifiedListOperatorExpression()
    {
        // NOT_EQUAL is shared with the NotEqualTo2 variants, so the evaluation kind is the same
        // and only the signature base differs.
        super(SIGNATURE, NOT_EQUAL);
    }

}
