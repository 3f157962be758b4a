/*
 * Defines a not-equal comparison between two TIMESPAN operands on the NotEqualTo1 signature base.
 * The NotEqualTo2 variant passes the same NOT_EQUAL code, so the two differ only in that base. One
 * static signature is shared and builds each new expression bound to it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimespanNotEqualTo1TimespanOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimespanNotEqualTo1TimespanOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		TimespanNotEqualTo1TimespanOperatorSignature()
		{
			super( AttributeType.TIMESPAN, AttributeType.TIMESPAN );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimespanNotEqualTo1TimespanOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimespanNotEqualTo1TimespanOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimespanNotEqualTo1TimespanOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
