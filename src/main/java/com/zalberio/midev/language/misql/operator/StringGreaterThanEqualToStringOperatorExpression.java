/*
 * Greater-than-or-equal between two strings. The nested signature records both STRING operand
 * types once, statically, and acts as the factory that gives each new expression that same
 * signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Equivalent of String >= String operator
 */
final class StringGreaterThanEqualToStringOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class StringGreaterThanEqualToStringOperatorSignature extends AbstractGreaterThanEqualToOperatorSignature
    {
        StringGreaterThanEqualToStringOperatorSignature()
        {
            super(AttributeType.STRING, AttributeType.STRING);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            // Creates a new instance per call, each one referring to the shared static SIGNATURE.
            return new StringGreaterThanEqualToStringOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new StringGreaterThanEqualToStringOperatorSignature();


    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    StringGreaterThanEqualToStringOperatorExpression()
    {
        // GREATER_THAN_OR_EQUAL is passed alongside SIGNATURE, so both name the comparison
        // independently and must agree.
        super(SIGNATURE, GREATER_THAN_OR_EQUAL);
    }

}
