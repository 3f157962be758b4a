/*
 * Defines an equality comparison of a DATE_TIME value against a FEATURE_COLLECTION value. A single
 * static signature holds the operand types, is exposed through getMapInfoSQLOperatorSignature, and
 * creates new expressions that all use it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeEqualToQualifiedListOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		DateTimeEqualToQualifiedListOperatorSignature()
		{
			// The right-hand type is FEATURE_COLLECTION, whatever the QualifiedList in the name
			// suggests.
			super( AttributeType.DATE_TIME, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeEqualToQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Package-private; it pairs the shared signature with EQUAL.
	 */
	DateTimeEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, EQUAL );
	}
}
