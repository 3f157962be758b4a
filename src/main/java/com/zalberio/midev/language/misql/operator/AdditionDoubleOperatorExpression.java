package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

/**
 * Implementation of the <code>+</code> function for doubles. It is {@link #evaluate evaluated}
 * by adding together the nested expressions.
 */
final class AdditionDoubleOperatorExpression extends AbstractOperatorExpression
{
    /**
     * The signature for DOUBLE plus DOUBLE, returning DOUBLE.
     */
    private static final class Signature extends FunctionSignature implements MapInfoSQLOperatorSignature
    {
        Signature()
        {
            super("+"
                , AttributeType.DOUBLE
                , new ArgumentSignature("lhs", AttributeType.DOUBLE)
                , new ArgumentSignature("rhs", AttributeType.DOUBLE)
            );
        }

        @Override
        public AbstractOperatorExpression createOperatorExpression()
        {
            return new AdditionDoubleOperatorExpression();
        }
    }

    /**
     * One signature is shared by all instances. Each shallow copy is a new expression.
     */
    private static final FunctionSignature SIGNATURE = new Signature();

    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    AdditionDoubleOperatorExpression()
    {
        super(SIGNATURE);
    }

    /**
     * {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    public IExpression getShallowCopy()
    {
        return ((MapInfoSQLOperatorSignature)SIGNATURE).createOperatorExpression();
    }

    /**
     * Evaluates this plus expression, by adding the nested expressions together. If either of them
     * evaluate to null, the result is set to <code>null</code>.
     *
     * @param result the result of evaluating the expression.
     */
    public void evaluate(AllType result)
    {
        // A null argument returns early and leaves result null.
        evaluateAndValidateArgument(0, result);
        if (result.isNull())
        {
            return;
        }
        // The value is read before the second evaluation reuses result.
        double lhsValue = result.getDouble();

        evaluateAndValidateArgument(1, result);
        if (result.isNull())
        {
            return;
        }
        double rhsValue = result.getDouble();

        result.setDouble(lhsValue + rhsValue);
    }
}
