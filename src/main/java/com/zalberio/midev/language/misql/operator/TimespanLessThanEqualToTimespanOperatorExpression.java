/*
 * Defines the less-than-or-equal comparison between two TIMESPAN operands. One static signature is
 * shared: the getter returns it, its createOperatorExpression builds a fresh expression, and each
 * expression hands that signature and LESS_THAN_OR_EQUAL to the comparison base class, so every
 * instance reports the same operand types.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimespanLessThanEqualToTimespanOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimespanLessThanEqualToTimespanOperatorSignature
		extends AbstractLessThanEqualToOperatorSignature
	{
		TimespanLessThanEqualToTimespanOperatorSignature()
		{
			super( AttributeType.TIMESPAN, AttributeType.TIMESPAN );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimespanLessThanEqualToTimespanOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimespanLessThanEqualToTimespanOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimespanLessThanEqualToTimespanOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN_OR_EQUAL );
	}
}
