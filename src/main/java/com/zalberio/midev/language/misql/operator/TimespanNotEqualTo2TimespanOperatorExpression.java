/*
 * Defines a not-equal comparison between two TIMESPAN operands on the NotEqualTo2 signature base.
 * Apart from that base it matches the NotEqualTo1 variant, and both use NOT_EQUAL. The single
 * static signature creates each new expression, which refers back to that same signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimespanNotEqualTo2TimespanOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimespanNotEqualTo2TimespanOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		TimespanNotEqualTo2TimespanOperatorSignature()
		{
			super( AttributeType.TIMESPAN, AttributeType.TIMESPAN );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimespanNotEqualTo2TimespanOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimespanNotEqualTo2TimespanOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimespanNotEqualTo2TimespanOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
