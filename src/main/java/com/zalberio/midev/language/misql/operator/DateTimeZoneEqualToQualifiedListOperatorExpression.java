/*
 * Defines an equality comparison of a DATE_TIME_ZONE value against a FEATURE_COLLECTION value. One
 * static signature carries the types, and each createOperatorExpression call returns a new
 * expression built from that signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeZoneEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeZoneEqualToQualifiedListOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		DateTimeZoneEqualToQualifiedListOperatorSignature()
		{
			// The types are passed in this order: DATE_TIME_ZONE first, then FEATURE_COLLECTION.
			super( AttributeType.DATE_TIME_ZONE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeZoneEqualToQualifiedListOperatorExpression();
		}
	}
	
	/**
	 * Created once when the class is initialized; getMapInfoSQLOperatorSignature and every
	 * constructed expression share this instance.
	 */
	private static final FunctionSignature SIGNATURE = new DateTimeZoneEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Passes EQUAL.
	 */
	DateTimeZoneEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, EQUAL );
	}
}
