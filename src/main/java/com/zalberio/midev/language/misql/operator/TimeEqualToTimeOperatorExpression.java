/*
 * Defines time-to-time equality. A single static signature with TIME on both sides creates new
 * expressions, and each of them passes it, with EQUAL, to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * time = time
 *
 */
final class TimeEqualToTimeOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimeEqualToTimeOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		TimeEqualToTimeOperatorSignature()
		{
			super(AttributeType.TIME, AttributeType.TIME);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimeEqualToTimeOperatorExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new TimeEqualToTimeOperatorSignature();

	/**
	 * Returns the one shared signature instance.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	TimeEqualToTimeOperatorExpression()
	{
		super(SIGNATURE, EQUAL);
	}
}
