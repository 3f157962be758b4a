package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

/**
 * Implementation of the <code>+</code> function for integers. It is {@link #evaluate evaluated}
 * by adding together the nested expressions.
 *
 * <p>The <code>+</code> function returns a double, because the sum of two integers may not fit
 * in an integer.
 */
final class AdditionIntOperatorExpression extends AbstractOperatorExpression
{
    /**
     * Takes two INTEGER arguments but declares a DOUBLE result, which evaluate relies on when it
     * stores the sum.
     */
    private static final class Signature extends FunctionSignature implements MapInfoSQLOperatorSignature
    {
        Signature()
        {
            super("+"
                , AttributeType.DOUBLE
                , new ArgumentSignature("lhs", AttributeType.INTEGER)
                , new ArgumentSignature("rhs", AttributeType.INTEGER)
            );
        }

        @Override
        public AbstractOperatorExpression createOperatorExpression()
        {
            return new AdditionIntOperatorExpression();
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

    AdditionIntOperatorExpression()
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
     * <p>The result is stored as a double, because there's no guarantee that adding two integers
     * will result in another integer.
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
        int lhsValue = result.getInt();

        evaluateAndValidateArgument(1, result);
        if (result.isNull())
        {
            return;
        }
        int rhsValue = result.getInt();

        // The left value is widened before adding, so the sum cannot overflow int. For example,
        // 2147483647 + 1 gives 2147483648.0, not -2147483648.
        result.setDouble((double)lhsValue + rhsValue);
    }
}
