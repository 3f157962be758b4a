/*
 * Defines a strict greater-than comparison of a DATE_TIME value against a FEATURE_COLLECTION
 * value. The static signature records the types and makes a new expression for each
 * createOperatorExpression call; all of those expressions share it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeGreaterThanQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeGreaterThanQualifiedListOperatorSignature
		extends AbstractGreaterThanOperatorSignature
	{
		DateTimeGreaterThanQualifiedListOperatorSignature()
		{
			// DATE_TIME is the left type and FEATURE_COLLECTION the right, both passed to the
			// greater-than signature base.
			super( AttributeType.DATE_TIME, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeGreaterThanQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeGreaterThanQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Passes GREATER_THAN, which excludes equality.
	 */
	DateTimeGreaterThanQualifiedListOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN );
	}
}
