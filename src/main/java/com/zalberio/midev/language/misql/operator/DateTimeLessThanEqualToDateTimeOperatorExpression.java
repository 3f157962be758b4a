/*
 * Defines a less-than-or-equal comparison between two DATE_TIME values. The one static signature
 * both describes the operands and creates expressions, and each expression it creates is bound
 * back to that same signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeLessThanEqualToDateTimeOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeLessThanEqualToDateTimeOperatorSignature
		extends AbstractLessThanEqualToOperatorSignature
	{
		DateTimeLessThanEqualToDateTimeOperatorSignature()
		{
			// Both operand types are DATE_TIME, passed to the less-than-or-equal signature base.
			super( AttributeType.DATE_TIME, AttributeType.DATE_TIME );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeLessThanEqualToDateTimeOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeLessThanEqualToDateTimeOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Passes LESS_THAN_OR_EQUAL, so equal values match, which is where it differs from the
	 * LESS_THAN class for the same types.
	 */
	DateTimeLessThanEqualToDateTimeOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN_OR_EQUAL );
	}
}
