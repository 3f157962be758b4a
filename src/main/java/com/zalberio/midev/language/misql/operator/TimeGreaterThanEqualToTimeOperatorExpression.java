/*
 * Defines time-to-time greater-than-or-equal. One static signature with TIME operands acts as the
 * expression factory, and each expression it creates passes that signature and
 * GREATER_THAN_OR_EQUAL to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * time >= time
 *
 */
final class TimeGreaterThanEqualToTimeOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimeGreaterThanEqualToTimeOperatorSignature
		extends AbstractGreaterThanEqualToOperatorSignature
	{
		TimeGreaterThanEqualToTimeOperatorSignature()
		{
			super(AttributeType.TIME, AttributeType.TIME);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			// Each call returns a distinct new expression.
			return new TimeGreaterThanEqualToTimeOperatorExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new TimeGreaterThanEqualToTimeOperatorSignature();

	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	TimeGreaterThanEqualToTimeOperatorExpression()
	{
		super(SIGNATURE, GREATER_THAN_OR_EQUAL);
	}
}
