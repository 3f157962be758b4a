/*
 * Defines the less-than comparison between two TIMESPAN operands. The signature is created once as
 * a static field and returned by the getter. Its createOperatorExpression builds a new expression
 * whose constructor passes that signature and LESS_THAN to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimespanLessThanTimespanOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimespanLessThanTimespanOperatorSignature
		extends AbstractLessThanOperatorSignature
	{
		TimespanLessThanTimespanOperatorSignature()
		{
			super( AttributeType.TIMESPAN, AttributeType.TIMESPAN );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimespanLessThanTimespanOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimespanLessThanTimespanOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimespanLessThanTimespanOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN );
	}
}
