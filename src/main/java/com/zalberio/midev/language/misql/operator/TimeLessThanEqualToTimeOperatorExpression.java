/*
 * Defines time-to-time less-than-or-equal. Its one static signature, built with TIME for both
 * operands, creates new expressions, and each of them passes that signature and LESS_THAN_OR_EQUAL
 * to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * time <= time
 *
 */
final class TimeLessThanEqualToTimeOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimeLessThanEqualToTimeOperatorSignature
		extends AbstractLessThanEqualToOperatorSignature
	{
		TimeLessThanEqualToTimeOperatorSignature()
		{
			// Both operand types are TIME, so the left and right sides take the same kind of
			// value.
			super(AttributeType.TIME, AttributeType.TIME);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimeLessThanEqualToTimeOperatorExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new TimeLessThanEqualToTimeOperatorSignature();

	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	TimeLessThanEqualToTimeOperatorExpression()
	{
		super(SIGNATURE, LESS_THAN_OR_EQUAL);
	}
}
