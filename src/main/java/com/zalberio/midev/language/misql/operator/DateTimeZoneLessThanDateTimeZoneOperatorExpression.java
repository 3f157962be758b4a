/*
 * Registers the MapInfo SQL less-than comparison between two DATE_TIME_ZONE values. The signature
 * singleton is created once at class load, is returned by the static getter, and builds each new
 * expression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeZoneLessThanDateTimeZoneOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeZoneLessThanDateTimeZoneOperatorSignature
		extends AbstractLessThanOperatorSignature
	{
		DateTimeZoneLessThanDateTimeZoneOperatorSignature()
		{
			super( AttributeType.DATE_TIME_ZONE, AttributeType.DATE_TIME_ZONE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeZoneLessThanDateTimeZoneOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeZoneLessThanDateTimeZoneOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	DateTimeZoneLessThanDateTimeZoneOperatorExpression()
	{
		// Pairs the shared signature with LESS_THAN; every instance compares with the same mode
		// and argument types.
		super( SIGNATURE, LESS_THAN );
	}
}
