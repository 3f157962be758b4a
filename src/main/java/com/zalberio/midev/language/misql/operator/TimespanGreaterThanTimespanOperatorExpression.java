/*
 * Defines the greater-than comparison between two TIMESPAN operands. The static signature is
 * created once and returned by the getter. Calling createOperatorExpression on it yields a new
 * expression, whose constructor gives the comparison base class the same signature and the
 * GREATER_THAN code.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimespanGreaterThanTimespanOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimespanGreaterThanTimespanOperatorSignature
		extends AbstractGreaterThanOperatorSignature
	{
		TimespanGreaterThanTimespanOperatorSignature()
		{
			super( AttributeType.TIMESPAN, AttributeType.TIMESPAN );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimespanGreaterThanTimespanOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimespanGreaterThanTimespanOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimespanGreaterThanTimespanOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN );
	}
}
