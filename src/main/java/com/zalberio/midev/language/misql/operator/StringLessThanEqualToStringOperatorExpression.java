/*
 * Less-than-or-equal between two strings. One static signature records both STRING operand types,
 * is returned by the getter, and serves as the factory for expressions that share it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Equivalent of String <= String operator
 */
final class StringLessThanEqualToStringOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class StringLessThanEqualToStringOperatorSignature extends AbstractLessThanEqualToOperatorSignature
    {
        StringLessThanEqualToStringOperatorSignature()
        {
            super(AttributeType.STRING, AttributeType.STRING);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            // Builds a fresh object on every call; no instance is reused.
            return new StringLessThanEqualToStringOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new StringLessThanEqualToStringOperatorSignature();


    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    StringLessThanEqualToStringOperatorExpression()
    {
        // LESS_THAN_OR_EQUAL includes equality, unlike the LESS_THAN used by the strict variant.
        super(SIGNATURE, LESS_THAN_OR_EQUAL);
    }

}
