package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * The NULL test for the SQL Expression operator precedence. Evaluates to true if the nested result
 * was NULL.
 */
class AbstractIsNullOperatorExpression extends AbstractOperatorExpression
{
    AbstractIsNullOperatorExpression(FunctionSignature signature)
    {
        super(signature);
    }

    /**
     * Evaluates the expression. This takes the result of the nested expression and returns
     * <code>true</code> if it is <code>NULL</code>, or <code>false</code> if it is not
     * <code>NULL</code>.
     * 
     * @param result the result of evaluating the expression (true if it is null)
     */
    public void evaluate(AllType result)
    {
        // result doubles as the argument buffer. The evaluated value is replaced by the boolean,
        // so this expression never yields null.
        evaluateAndValidateArgument(0, result);
        result.setBoolean(result.isNull());
    }
}
