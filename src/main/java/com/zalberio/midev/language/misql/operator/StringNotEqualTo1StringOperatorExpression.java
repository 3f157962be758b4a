/*
 * String-to-string inequality through AbstractNotEqualTo1OperatorSignature. A single static
 * signature holds both STRING operand types, is handed out by the getter, and creates new
 * expressions that reference it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Equivalent of String != String operator
 */
final class StringNotEqualTo1StringOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class StringNotEqualTo1StringOperatorSignature extends AbstractNotEqualTo1OperatorSignature
    {
        StringNotEqualTo1StringOperatorSignature()
        {
            super(AttributeType.STRING, AttributeType.STRING);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            // Each call creates a new object; the static SIGNATURE is attached by the constructor.
            return new StringNotEqualTo1StringOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new StringNotEqualTo1StringOperatorSignature();


    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    StringNotEqualTo1StringOperatorExpression()
    {
        // NOT_EQUAL selects the comparison, and SIGNATURE supplies the two STRING operand types.
        super(SIGNATURE, NOT_EQUAL);
    }

}
