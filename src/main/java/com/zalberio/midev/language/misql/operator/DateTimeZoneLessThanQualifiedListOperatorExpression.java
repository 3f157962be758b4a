/*
 * Registers the less-than comparison of a DATE_TIME_ZONE left argument against a
 * FEATURE_COLLECTION right argument. A single signature created at class load is returned by the
 * static getter and builds every expression of this kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeZoneLessThanQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeZoneLessThanQualifiedListOperatorSignature
		extends AbstractLessThanOperatorSignature
	{
		DateTimeZoneLessThanQualifiedListOperatorSignature()
		{
			// Argument order is fixed: DATE_TIME_ZONE on the left, FEATURE_COLLECTION on the
			// right.
			super( AttributeType.DATE_TIME_ZONE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeZoneLessThanQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeZoneLessThanQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	DateTimeZoneLessThanQualifiedListOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN );
	}
}
