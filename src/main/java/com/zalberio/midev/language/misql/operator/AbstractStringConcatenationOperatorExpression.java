package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Base class for the concatenation operator (<code>&amp;</code>) for the SQL Expression
 * operator precedence. It tries to evaluate the two nested expressions, convert them to strings,
 * and concatenate them.
 * 
 */
class AbstractStringConcatenationOperatorExpression extends AbstractOperatorExpression
{
    protected AbstractStringConcatenationOperatorExpression(FunctionSignature signature)
    {
        super(signature);
    }

    public void evaluate(AllType result)
    {
        String lhsValue = null;
        String rhsValue = null;
        // result is reused for both arguments, so each string is taken out before the next
        // evaluation overwrites it.
        evaluateAndValidateArgument(0, result);
        if (!result.isNull())
        {
            lhsValue = result.getString();
        }
        evaluateAndValidateArgument(1, result);
        if (!result.isNull())
        {
            rhsValue = result.getString();
        }
        if (lhsValue == null && rhsValue == null)
        {
            // When both sides are null, result still holds the null rhs, so the outcome is null. A
            // single null side is dropped: "a" & null gives "a".
            return;
        }
        if (lhsValue != null && rhsValue != null)
        {
            result.setString(lhsValue + rhsValue);
        }
        else if (lhsValue != null)
        {
            result.setString(lhsValue);
        }
        else
        {
            result.setString(rhsValue);
        }
    }
}
