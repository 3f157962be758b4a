/*
 * Evaluates integer minus integer with a DOUBLE result type. Each INTEGER argument is evaluated in
 * turn into the caller's result holder, and a null from either leaves the result null. Otherwise
 * the difference is computed in double precision and stored.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

/**
 * Subtract two integer values.
 * 
 *
 */
final class SubtractIntOperatorExpression extends AbstractOperatorExpression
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
					new ArgumentSignature("lhs", AttributeType.INTEGER), //$NON-NLS-1$
					new ArgumentSignature("rhs", AttributeType.INTEGER) //$NON-NLS-1$
					);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new SubtractIntOperatorExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new Signature();

	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	SubtractIntOperatorExpression()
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
		if (result.isNull())
		{
			return; // result is null
		}
		// Kept in a local because argument 1 is evaluated into the same holder.
		final int lhsValue = result.getInt();

		evaluateAndValidateArgument(1, result);
		if (result.isNull())
		{
			return; // result is null
		}
		final int rhsValue = result.getInt();

		// Widening lhs first makes the subtraction a double one, so it cannot wrap:
		// Integer.MIN_VALUE - 1 yields -2147483649.0 rather than the int wraparound value
		// 2147483647.
		result.setDouble((double)lhsValue - rhsValue);
	}

}
