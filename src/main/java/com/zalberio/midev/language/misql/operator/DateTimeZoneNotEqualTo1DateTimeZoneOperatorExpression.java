/*
 * Registers a not-equal comparison between two DATE_TIME_ZONE values, built on
 * AbstractNotEqualTo1OperatorSignature, while its sibling uses
 * AbstractNotEqualTo2OperatorSignature. The signature singleton is created at class load and
 * builds each new expression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeZoneNotEqualTo1DateTimeZoneOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeZoneNotEqualTo1DateTimeZoneOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		DateTimeZoneNotEqualTo1DateTimeZoneOperatorSignature()
		{
			super( AttributeType.DATE_TIME_ZONE, AttributeType.DATE_TIME_ZONE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeZoneNotEqualTo1DateTimeZoneOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeZoneNotEqualTo1DateTimeZoneOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	DateTimeZoneNotEqualTo1DateTimeZoneOperatorExpression()
	{
		// Passes NOT_EQUAL, the same constant the NotEqualTo2 variant passes; the two differ only
		// in their signature base class.
		super( SIGNATURE, NOT_EQUAL );
	}
}
