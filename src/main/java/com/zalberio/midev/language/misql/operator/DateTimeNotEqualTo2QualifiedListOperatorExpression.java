/*
 * Defines a not-equal comparison of a DATE_TIME value against a FEATURE_COLLECTION value, using
 * the AbstractNotEqualTo2OperatorSignature base. One static signature describes the operands and
 * creates a new expression on each createOperatorExpression call.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeNotEqualTo2QualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeNotEqualTo2QualifiedListOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		DateTimeNotEqualTo2QualifiedListOperatorSignature()
		{
			// The types are passed in this order: DATE_TIME first, then FEATURE_COLLECTION.
			super( AttributeType.DATE_TIME, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeNotEqualTo2QualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeNotEqualTo2QualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Package-private; it pairs the shared signature with NOT_EQUAL, the same kind the NotEqualTo1
	 * counterpart uses.
	 */
	DateTimeNotEqualTo2QualifiedListOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
