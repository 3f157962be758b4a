/*
 * Defines a less-than comparison between two DATE_TIME values. getMapInfoSQLOperatorSignature
 * returns the single static signature, whose createOperatorExpression creates new expressions
 * bound to that same signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeLessThanDateTimeOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeLessThanDateTimeOperatorSignature
		extends AbstractLessThanOperatorSignature
	{
		DateTimeLessThanDateTimeOperatorSignature()
		{
			// Passes DATE_TIME for both operand types.
			super( AttributeType.DATE_TIME, AttributeType.DATE_TIME );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeLessThanDateTimeOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeLessThanDateTimeOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Combines the shared signature with LESS_THAN, a strict comparison that excludes equal
	 * date-times.
	 */
	DateTimeLessThanDateTimeOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN );
	}
}
