/*
 * Registers the less-than-or-equal comparison of a DATE_TIME_ZONE left argument against a
 * FEATURE_COLLECTION right argument. The signature is a class-level singleton that callers fetch
 * through the static getter and that creates expression instances on demand.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeZoneLessThanEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeZoneLessThanEqualToQualifiedListOperatorSignature
		extends AbstractLessThanEqualToOperatorSignature
	{
		DateTimeZoneLessThanEqualToQualifiedListOperatorSignature()
		{
			super( AttributeType.DATE_TIME_ZONE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeZoneLessThanEqualToQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeZoneLessThanEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	DateTimeZoneLessThanEqualToQualifiedListOperatorExpression()
	{
		// LESS_THAN_OR_EQUAL is what makes this comparison inclusive, unlike the LESS_THAN
		// variant.
		super( SIGNATURE, LESS_THAN_OR_EQUAL );
	}
}
