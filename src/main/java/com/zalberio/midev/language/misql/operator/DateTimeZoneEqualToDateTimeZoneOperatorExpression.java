/*
 * Defines an equality comparison between two DATE_TIME_ZONE values. The single static signature
 * records the types, is returned unchanged by getMapInfoSQLOperatorSignature, and creates new
 * expressions that all hold it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeZoneEqualToDateTimeZoneOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeZoneEqualToDateTimeZoneOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		DateTimeZoneEqualToDateTimeZoneOperatorSignature()
		{
			// DATE_TIME_ZONE, not DATE_TIME, is passed for both operand types, so this signature
			// is separate from the DATE_TIME equality class.
			super( AttributeType.DATE_TIME_ZONE, AttributeType.DATE_TIME_ZONE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeZoneEqualToDateTimeZoneOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeZoneEqualToDateTimeZoneOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Combines the shared signature with EQUAL.
	 */
	DateTimeZoneEqualToDateTimeZoneOperatorExpression()
	{
		super( SIGNATURE, EQUAL );
	}
}
