/*
 * Defines a greater-than comparison between two DATE_TIME values. The static signature is the only
 * entry point: getMapInfoSQLOperatorSignature returns it, and its createOperatorExpression makes
 * new expressions that carry the same signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeGreaterThanDateTimeOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeGreaterThanDateTimeOperatorSignature
		extends AbstractGreaterThanOperatorSignature
	{
		DateTimeGreaterThanDateTimeOperatorSignature()
		{
			// DATE_TIME goes to the greater-than signature base for both operand types.
			super( AttributeType.DATE_TIME, AttributeType.DATE_TIME );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeGreaterThanDateTimeOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeGreaterThanDateTimeOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Passes GREATER_THAN, a strict comparison, so equal date-times do not match this operator.
	 */
	DateTimeGreaterThanDateTimeOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN );
	}
}
