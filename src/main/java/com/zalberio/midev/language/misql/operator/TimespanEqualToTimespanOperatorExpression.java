/*
 * Defines the equal-to comparison between two TIMESPAN operands. The signature is created once as
 * a static field and returned by the getter. Its createOperatorExpression builds a new expression
 * whose constructor passes that signature and EQUAL to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimespanEqualToTimespanOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimespanEqualToTimespanOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		TimespanEqualToTimespanOperatorSignature()
		{
			super( AttributeType.TIMESPAN, AttributeType.TIMESPAN );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimespanEqualToTimespanOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimespanEqualToTimespanOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimespanEqualToTimespanOperatorExpression()
	{
		super( SIGNATURE, EQUAL );
	}
}
