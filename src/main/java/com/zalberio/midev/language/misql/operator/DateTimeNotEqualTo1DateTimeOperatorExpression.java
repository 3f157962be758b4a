/*
 * Defines a not-equal comparison between two DATE_TIME values, built on the
 * AbstractNotEqualTo1OperatorSignature base. One static signature is returned by
 * getMapInfoSQLOperatorSignature and creates new expressions that share it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeNotEqualTo1DateTimeOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeNotEqualTo1DateTimeOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		DateTimeNotEqualTo1DateTimeOperatorSignature()
		{
			// DATE_TIME is passed for both operand types.
			super( AttributeType.DATE_TIME, AttributeType.DATE_TIME );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeNotEqualTo1DateTimeOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeNotEqualTo1DateTimeOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Passes NOT_EQUAL, the same kind the NotEqualTo2 classes use, so the two variants differ only
	 * in their signature base.
	 */
	DateTimeNotEqualTo1DateTimeOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
