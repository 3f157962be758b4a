/*
 * Evaluates a date minus a number. Both operands are evaluated in turn into the caller's result
 * holder, and a null in either ends evaluation with a null result. Otherwise the number is
 * truncated to an int and subtracted from the date as the first component of an MITimespan.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MITimespan;

/**
 * date - <any numeric subtype>
 * 
 *
 */
final class SubtractDateOperatorExpression extends AbstractOperatorExpression
{
	private static final class Signature
		extends FunctionSignature
		implements MapInfoSQLOperatorSignature
	{
		Signature()
		{
			super(
					"-", //$NON-NLS-1$
					AttributeType.DATE,
					new ArgumentSignature("lhs", AttributeType.DATE), //$NON-NLS-1$
					new ArgumentSignature("rhs", AttributeType.DOUBLE) //$NON-NLS-1$
					);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new SubtractDateOperatorExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new Signature();

	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	SubtractDateOperatorExpression()
	{
		super(SIGNATURE);
	}

	@Override
	public IExpression getShallowCopy()
	{
		// The cast holds because SIGNATURE is a Signature, which implements
		// MapInfoSQLOperatorSignature. The result is a new expression of this class.
		return ((MapInfoSQLOperatorSignature)SIGNATURE).createOperatorExpression();
	}

	@Override
	public void evaluate(AllType result)
	{
		evaluateAndValidateArgument(0, result);
		if (result.isNull())
		{
			return; // result is null
		}
		// The date is read out now because evaluating argument 1 overwrites the same result
		// holder.
		final MIDate lhsValue = result.getDate();

		evaluateAndValidateArgument(1, result);
		if (result.isNull())
		{
			return; // result is null
		}
		// Narrowing truncates toward zero, so 2.9 gives 2 and -1.5 gives -1. NaN becomes 0, and
		// values beyond int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
		final int rhsValue = (int)result.getDouble();

		result.setDate(
			lhsValue.minus(
				new MITimespan(
					rhsValue,
					0,
					0,
					0.0
					)
				)
			);
	}
}
