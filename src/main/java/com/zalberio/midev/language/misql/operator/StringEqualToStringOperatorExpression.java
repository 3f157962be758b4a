/*
 * Provides string-to-string equality. One static signature holds both STRING operand types, is
 * returned to callers by getMapInfoSQLOperatorSignature, and produces new expressions through
 * createOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

 /**
 * Equivalent of String = String operator
 */
final class StringEqualToStringOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class StringEqualToStringOperatorSignature extends AbstractEqualToOperatorSignature
    {
        StringEqualToStringOperatorSignature()
        {
            super(AttributeType.STRING, AttributeType.STRING);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            // No caching: each call yields a distinct object tied to the shared SIGNATURE.
            return new StringEqualToStringOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new StringEqualToStringOperatorSignature();


    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    StringEqualToStringOperatorExpression()
    {
        // EQUAL selects the comparison applied to the two STRING operands.
        super(SIGNATURE, EQUAL);
    }

}
