/*
 * Evaluates double minus double by evaluating each argument in turn into the caller's result
 * holder. It returns early with a null result if either is null, and otherwise stores the
 * difference back into that holder.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

/**
 * double - double
 * 
 *
 */
final class SubtractDoubleOperatorExpression extends AbstractOperatorExpression
{
	private static final class Signature
		extends FunctionSignature
		implements MapInfoSQLOperatorSignature
	{
		Signature()
		{
			super(
					"-", //$NON-NLS-1$
					AttributeType.DOUBLE,
					new ArgumentSignature("lhs", AttributeType.DOUBLE), //$NON-NLS-1$
					new ArgumentSignature("rhs", AttributeType.DOUBLE) //$NON-NLS-1$
					);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new SubtractDoubleOperatorExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new Signature();

	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	SubtractDoubleOperatorExpression()
	{
		super(SIGNATURE);
	}

	@Override
	public IExpression getShallowCopy()
	{
		return ((MapInfoSQLOperatorSignature)SIGNATURE).createOperatorExpression();
	}

	@Override
	public void evaluate(AllType result)
	{
		evaluateAndValidateArgument(0, result);
		// When the left operand is null, the right operand is never evaluated.
		if (result.isNull())
		{
			return; // result is null
		}
		// Saved before argument 1 is evaluated, since that evaluation reuses and overwrites
		// result.
		final double lhsValue = result.getDouble();

		evaluateAndValidateArgument(1, result);
		if (result.isNull())
		{
			return; // result is null
		}
		final double rhsValue = result.getDouble();

		// Ordinary double arithmetic: 5.5 - 2.25 gives 3.25. NaN and infinite inputs follow the
		// IEEE 754 rules.
		result.setDouble(lhsValue - rhsValue);
	}
}
