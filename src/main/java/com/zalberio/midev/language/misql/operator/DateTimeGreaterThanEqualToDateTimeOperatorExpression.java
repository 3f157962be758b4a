/*
 * Defines a greater-than-or-equal comparison between two DATE_TIME values. One shared static
 * signature states the types and acts as the factory, so createOperatorExpression returns a new
 * expression built from the same signature on each call.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeGreaterThanEqualToDateTimeOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeGreaterThanEqualToDateTimeOperatorSignature
		extends AbstractGreaterThanEqualToOperatorSignature
	{
		DateTimeGreaterThanEqualToDateTimeOperatorSignature()
		{
			// Both operand types are DATE_TIME, passed to the greater-than-or-equal signature
			// base.
			super( AttributeType.DATE_TIME, AttributeType.DATE_TIME );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeGreaterThanEqualToDateTimeOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeGreaterThanEqualToDateTimeOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Passes GREATER_THAN_OR_EQUAL, so equal values are included, unlike the GREATER_THAN class
	 * for the same operand types.
	 */
	DateTimeGreaterThanEqualToDateTimeOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN_OR_EQUAL );
	}
}
