/*
 * Common base for operator expressions, adding to the function-expression base a copy method that
 * builds a new expression from the signature's operator factory.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

/**
 * The abstract base class for operator expressions.
 */
public abstract class AbstractOperatorExpression extends AbstractFunctionExpression
{
    protected AbstractOperatorExpression(FunctionSignature signature)
    {
        super(signature);
    }

    /**
     * {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    public IExpression getShallowCopy()
    {
        // The signature must implement MapInfoSQLOperatorSignature, otherwise this cast throws.
        return ((MapInfoSQLOperatorSignature)getSignature()).createOperatorExpression();
    }
}
