/*
 * Defines a greater-than-or-equal comparison of a DATE_TIME value against a FEATURE_COLLECTION
 * value. A single static signature carries the operand types; getMapInfoSQLOperatorSignature
 * exposes it, and createOperatorExpression returns fresh expressions that reference it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeGreaterThanEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeGreaterThanEqualToQualifiedListOperatorSignature
		extends AbstractGreaterThanEqualToOperatorSignature
	{
		DateTimeGreaterThanEqualToQualifiedListOperatorSignature()
		{
			// The types are passed in this order: DATE_TIME first, then FEATURE_COLLECTION.
			super( AttributeType.DATE_TIME, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeGreaterThanEqualToQualifiedListOperatorExpression();
		}
	}
	
	/**
	 * Built once when the class is initialized and never replaced, so the same instance is
	 * returned on every lookup.
	 */
	private static final FunctionSignature SIGNATURE = new DateTimeGreaterThanEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Uses GREATER_THAN_OR_EQUAL with the shared signature.
	 */
	DateTimeGreaterThanEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN_OR_EQUAL );
	}
}
