/*
 * Defines a greater-than comparison between two DATE_TIME_ZONE values. The static signature
 * describes the operands and creates new expressions, each of which refers back to it, and
 * getMapInfoSQLOperatorSignature returns the same signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeZoneGreaterThanDateTimeZoneOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeZoneGreaterThanDateTimeZoneOperatorSignature
		extends AbstractGreaterThanOperatorSignature
	{
		DateTimeZoneGreaterThanDateTimeZoneOperatorSignature()
		{
			// DATE_TIME_ZONE goes to the greater-than signature base for both operand types.
			super( AttributeType.DATE_TIME_ZONE, AttributeType.DATE_TIME_ZONE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeZoneGreaterThanDateTimeZoneOperatorExpression();
		}
	}
	
	/**
	 * Built once when the class is initialized and never reassigned.
	 */
	private static final FunctionSignature SIGNATURE = new DateTimeZoneGreaterThanDateTimeZoneOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Passes GREATER_THAN, a strict comparison that excludes equal values.
	 */
	DateTimeZoneGreaterThanDateTimeZoneOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN );
	}
}
