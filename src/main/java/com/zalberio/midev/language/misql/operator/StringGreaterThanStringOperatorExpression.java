/*
 * Strict greater-than between two strings. A single static signature with two STRING operand types
 * is handed out by the getter and builds new expressions bound to it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Equivalent of String > String operator
 */
final class StringGreaterThanStringOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class StringGreaterThanStringOperatorSignature extends AbstractGreaterThanOperatorSignature
    {
        StringGreaterThanStringOperatorSignature()
        {
            super(AttributeType.STRING, AttributeType.STRING);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            // Each call returns a new object; the constructor attaches the shared SIGNATURE.
            return new StringGreaterThanStringOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new StringGreaterThanStringOperatorSignature();


    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    StringGreaterThanStringOperatorExpression()
    {
        // GREATER_THAN keeps the comparison strict, so equal strings do not satisfy it.
        super(SIGNATURE, GREATER_THAN);
    }

}
