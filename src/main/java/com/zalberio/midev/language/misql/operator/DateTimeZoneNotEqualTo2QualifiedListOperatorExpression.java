/*
 * Registers a not-equal comparison of a DATE_TIME_ZONE left argument against a FEATURE_COLLECTION
 * right argument, built on AbstractNotEqualTo2OperatorSignature. One signature, created at class
 * load, is returned by the static getter and makes each expression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeZoneNotEqualTo2QualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeZoneNotEqualTo2QualifiedListOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		DateTimeZoneNotEqualTo2QualifiedListOperatorSignature()
		{
			super( AttributeType.DATE_TIME_ZONE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeZoneNotEqualTo2QualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeZoneNotEqualTo2QualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	DateTimeZoneNotEqualTo2QualifiedListOperatorExpression()
	{
		// Uses the same NOT_EQUAL mode as the NotEqualTo1 version of this argument pair.
		super( SIGNATURE, NOT_EQUAL );
	}
}
