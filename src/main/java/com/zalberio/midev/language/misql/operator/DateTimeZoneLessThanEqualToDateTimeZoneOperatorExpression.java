/*
 * Registers the less-than-or-equal comparison between two DATE_TIME_ZONE values for MapInfo SQL. A
 * single signature object, created at class load, is both what the static getter returns and the
 * factory for new expressions.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeZoneLessThanEqualToDateTimeZoneOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeZoneLessThanEqualToDateTimeZoneOperatorSignature
		extends AbstractLessThanEqualToOperatorSignature
	{
		DateTimeZoneLessThanEqualToDateTimeZoneOperatorSignature()
		{
			super( AttributeType.DATE_TIME_ZONE, AttributeType.DATE_TIME_ZONE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			// Returns a fresh expression on each call, so each use gets its own instance while all
			// of them share SIGNATURE.
			return new DateTimeZoneLessThanEqualToDateTimeZoneOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeZoneLessThanEqualToDateTimeZoneOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	DateTimeZoneLessThanEqualToDateTimeZoneOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN_OR_EQUAL );
	}
}
