/*
 * Defines a greater-than-or-equal comparison of a DATE_TIME_ZONE value against a
 * FEATURE_COLLECTION value. The one static signature holds both types, is returned by
 * getMapInfoSQLOperatorSignature, and creates a new expression bound to it on each
 * createOperatorExpression call.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeZoneGreaterThanEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeZoneGreaterThanEqualToQualifiedListOperatorSignature
		extends AbstractGreaterThanEqualToOperatorSignature
	{
		DateTimeZoneGreaterThanEqualToQualifiedListOperatorSignature()
		{
			// The right-hand type is FEATURE_COLLECTION, even though the class name says
			// QualifiedList.
			super( AttributeType.DATE_TIME_ZONE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeZoneGreaterThanEqualToQualifiedListOperatorExpression();
		}
	}
	
	/**
	 * Set once when the class is initialized and shared by every expression.
	 */
	private static final FunctionSignature SIGNATURE = new DateTimeZoneGreaterThanEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Pairs the shared signature with GREATER_THAN_OR_EQUAL.
	 */
	DateTimeZoneGreaterThanEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN_OR_EQUAL );
	}
}
