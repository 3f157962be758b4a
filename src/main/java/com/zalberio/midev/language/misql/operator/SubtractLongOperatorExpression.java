/*
 * Evaluates long minus long into a LONG_INTEGER result. The caller's result holder receives
 * argument 0 and then argument 1, and a null from either one ends evaluation with the holder left
 * null. Otherwise the long difference is written back.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

/**
 * Subtract two long values.
 * 
 *
 */
	final class SubtractLongOperatorExpression extends AbstractOperatorExpression {

		private static final class Signature
			extends FunctionSignature
			implements MapInfoSQLOperatorSignature
		{
			Signature()
			{
				super(
						"-", //$NON-NLS-1$
						AttributeType.LONG_INTEGER,
						new ArgumentSignature("lhs", AttributeType.LONG_INTEGER), //$NON-NLS-1$
						new ArgumentSignature("rhs", AttributeType.LONG_INTEGER) //$NON-NLS-1$
						);
			}

			@Override
			public AbstractOperatorExpression createOperatorExpression()
			{
				return new SubtractLongOperatorExpression();
			}
		}
		private static final FunctionSignature SIGNATURE = new Signature();

		public static FunctionSignature getMapInfoSQLOperatorSignature()
		{
			return SIGNATURE;
		}

	     SubtractLongOperatorExpression()
		{
			super(SIGNATURE);
		}

		@Override
		public IExpression getShallowCopy()
		{
			// Builds a new expression through the signature's factory method.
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
			// Must be captured before argument 1 overwrites the shared result holder.
			final long lhsValue = result.getLong();

			evaluateAndValidateArgument(1, result);
			if (result.isNull())
			{
				return; // result is null
			}
			final long rhsValue = result.getLong();

			// Long subtraction wraps silently on overflow, so Long.MIN_VALUE - 1 yields
			// Long.MAX_VALUE, because no wider type is used here.
			result.setLong(lhsValue - rhsValue);
		}
	}
