package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MITimespan;

/**
 * Implementation of the <code>+</code> function for dates and numbers, which adds a whole number
 * of days to a date. It is {@link #evaluate evaluated} by adding together the nested expressions.
 *
 *
 */
final class AdditionDateOperatorExpression extends AbstractOperatorExpression
{
    /**
     * The signature for date plus a DOUBLE day count, returning a DATE.
     */
    private static final class Signature extends FunctionSignature implements MapInfoSQLOperatorSignature
    {
        Signature()
        {
            super("+"
                , AttributeType.DATE
                , new ArgumentSignature("lhs", AttributeType.DATE)
                , new ArgumentSignature("rhs", AttributeType.DOUBLE)
            );
        }

        @Override
        public AbstractOperatorExpression createOperatorExpression()
        {
            return new AdditionDateOperatorExpression();
        }
    }

    /**
     * One signature is shared by all instances. createOperatorExpression returns a new expression
     * on each call.
     */
    private static final FunctionSignature SIGNATURE = new Signature();

    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    AdditionDateOperatorExpression()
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
     * Evaluates this date plus expression, by adding the nested expressions together the
     * <code>lhsValue</code> is the date, to which we add <code>rhsValue</code>, the number of
     * days. If either of them evaluate to null, the result is set to <code>null</code>.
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
        // The date is taken out before the second evaluation reuses result.
        MIDate lhsValue = result.getDate();

        evaluateAndValidateArgument(1, result);
        if (result.isNull())
        {
            return;
        }

        // The double value is truncated to a whole number of days. For example,
        // Date Now + 1.5 gives the same result as Date Now + 1
        int rhsValue = (int)result.getDouble();

        // The int cast truncates toward zero, so -1.5 subtracts one day, not two.
        result.setDate(lhsValue.plus(new MITimespan(rhsValue, 0, 0, 0.0)));
    }
}
