/*
 * Defines the greater-than-or-equal comparison between two TIMESPAN operands. One static signature
 * serves every instance: the getter returns it, its createOperatorExpression builds a fresh
 * expression, and each expression hands that signature and GREATER_THAN_OR_EQUAL to the comparison
 * base class, so operand types and operator code are fixed per class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimespanGreaterThanEqualToTimespanOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimespanGreaterThanEqualToTimespanOperatorSignature
		extends AbstractGreaterThanEqualToOperatorSignature
	{
		TimespanGreaterThanEqualToTimespanOperatorSignature()
		{
			super( AttributeType.TIMESPAN, AttributeType.TIMESPAN );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimespanGreaterThanEqualToTimespanOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimespanGreaterThanEqualToTimespanOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimespanGreaterThanEqualToTimespanOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN_OR_EQUAL );
	}
}
