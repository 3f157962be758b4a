/*
 * Defines time-to-time greater-than. A static signature with TIME on both sides is the factory for
 * new expressions, and every expression passes that signature along with GREATER_THAN to the
 * comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * time > time
 * 
 *
 */
final class TimeGreaterThanTimeOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimeGreaterThanTimeOperatorSignature
		extends AbstractGreaterThanOperatorSignature
	{
		TimeGreaterThanTimeOperatorSignature()
		{
			super(AttributeType.TIME, AttributeType.TIME);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimeGreaterThanTimeOperatorExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new TimeGreaterThanTimeOperatorSignature();

	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	/**
	 * Package-private, so instances are made by the signature's factory method or by code in this
	 * package.
	 */
	TimeGreaterThanTimeOperatorExpression()
	{
		super(SIGNATURE, GREATER_THAN);
	}
}
