/*
 * Defines an equality comparison between two DATE_TIME values. One static signature, shared by
 * getMapInfoSQLOperatorSignature and by every expression, creates a new expression each time
 * createOperatorExpression is called.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeEqualToDateTimeOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeEqualToDateTimeOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		DateTimeEqualToDateTimeOperatorSignature()
		{
			// Both operands are DATE_TIME, passed to the equal-to signature base.
			super( AttributeType.DATE_TIME, AttributeType.DATE_TIME );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeEqualToDateTimeOperatorExpression();
		}
	}
	
	/**
	 * Created once when the class is initialized, so every caller and every expression sees the
	 * same signature object.
	 */
	private static final FunctionSignature SIGNATURE = new DateTimeEqualToDateTimeOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	DateTimeEqualToDateTimeOperatorExpression()
	{
		// Combines that signature with EQUAL.
		super( SIGNATURE, EQUAL );
	}
}
