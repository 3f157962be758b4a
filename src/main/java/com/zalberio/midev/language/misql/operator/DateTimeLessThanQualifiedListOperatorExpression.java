/*
 * Defines a strict less-than comparison of a DATE_TIME value against a FEATURE_COLLECTION value.
 * The static signature carries both operand types and is the factory for new expressions, all of
 * which refer to that same signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeLessThanQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeLessThanQualifiedListOperatorSignature
		extends AbstractLessThanOperatorSignature
	{
		DateTimeLessThanQualifiedListOperatorSignature()
		{
			// The types are passed in this order: DATE_TIME first, then FEATURE_COLLECTION.
			super( AttributeType.DATE_TIME, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeLessThanQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeLessThanQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Passes LESS_THAN, so equal values do not match.
	 */
	DateTimeLessThanQualifiedListOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN );
	}
}
