/*
 * Defines a not-equal comparison between two DATE_TIME values, built on the
 * AbstractNotEqualTo2OperatorSignature base. getMapInfoSQLOperatorSignature returns the one static
 * signature, which creates new expressions bound to it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeNotEqualTo2DateTimeOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeNotEqualTo2DateTimeOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		DateTimeNotEqualTo2DateTimeOperatorSignature()
		{
			// Uses the same operand types as the NotEqualTo1 DATE_TIME class; only the signature
			// base class is different.
			super( AttributeType.DATE_TIME, AttributeType.DATE_TIME );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeNotEqualTo2DateTimeOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeNotEqualTo2DateTimeOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Passes NOT_EQUAL with the shared signature.
	 */
	DateTimeNotEqualTo2DateTimeOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
