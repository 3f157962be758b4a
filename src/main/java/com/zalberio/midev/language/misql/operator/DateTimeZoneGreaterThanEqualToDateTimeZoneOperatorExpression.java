/*
 * Defines a greater-than-or-equal comparison between two DATE_TIME_ZONE values. A single static
 * signature fixes the operand types; getMapInfoSQLOperatorSignature exposes it, and
 * createOperatorExpression creates fresh expressions that all share it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeZoneGreaterThanEqualToDateTimeZoneOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeZoneGreaterThanEqualToDateTimeZoneOperatorSignature
		extends AbstractGreaterThanEqualToOperatorSignature
	{
		DateTimeZoneGreaterThanEqualToDateTimeZoneOperatorSignature()
		{
			// Passes DATE_TIME_ZONE for both operand types to the greater-than-or-equal signature
			// base.
			super( AttributeType.DATE_TIME_ZONE, AttributeType.DATE_TIME_ZONE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeZoneGreaterThanEqualToDateTimeZoneOperatorExpression();
		}
	}
	
	/**
	 * One instance for the class, shared by every expression it creates.
	 */
	private static final FunctionSignature SIGNATURE = new DateTimeZoneGreaterThanEqualToDateTimeZoneOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Passes GREATER_THAN_OR_EQUAL, so equal values match, unlike the GREATER_THAN class for the
	 * same operand types.
	 */
	DateTimeZoneGreaterThanEqualToDateTimeZoneOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN_OR_EQUAL );
	}
}
