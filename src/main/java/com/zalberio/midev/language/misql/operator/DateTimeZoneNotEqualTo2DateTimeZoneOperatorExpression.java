/*
 * Registers a not-equal comparison between two DATE_TIME_ZONE values, built on
 * AbstractNotEqualTo2OperatorSignature, while its sibling uses
 * AbstractNotEqualTo1OperatorSignature. The shared signature is created at class load and builds
 * each new expression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeZoneNotEqualTo2DateTimeZoneOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeZoneNotEqualTo2DateTimeZoneOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		DateTimeZoneNotEqualTo2DateTimeZoneOperatorSignature()
		{
			super( AttributeType.DATE_TIME_ZONE, AttributeType.DATE_TIME_ZONE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeZoneNotEqualTo2DateTimeZoneOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeZoneNotEqualTo2DateTimeZoneOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	DateTimeZoneNotEqualTo2DateTimeZoneOperatorExpression()
	{
		// NOT_EQUAL here matches the NotEqualTo1 variant, so both forms evaluate the same way in
		// the base class.
		super( SIGNATURE, NOT_EQUAL );
	}
}
