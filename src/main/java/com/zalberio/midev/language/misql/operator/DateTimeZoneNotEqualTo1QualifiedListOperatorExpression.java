/*
 * Registers a not-equal comparison of a DATE_TIME_ZONE left argument against a FEATURE_COLLECTION
 * right argument, built on AbstractNotEqualTo1OperatorSignature. One signature, created at class
 * load, is returned by the static getter and makes each expression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeZoneNotEqualTo1QualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeZoneNotEqualTo1QualifiedListOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		DateTimeZoneNotEqualTo1QualifiedListOperatorSignature()
		{
			super( AttributeType.DATE_TIME_ZONE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeZoneNotEqualTo1QualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeZoneNotEqualTo1QualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	DateTimeZoneNotEqualTo1QualifiedListOperatorExpression()
	{
		// Same NOT_EQUAL mode as the NotEqualTo2 form of this argument pair; only the signature
		// base class differs.
		super( SIGNATURE, NOT_EQUAL );
	}
}
