/*
 * Defines a not-equal comparison between two TIME operands on the NotEqualTo2 signature base.
 * Apart from that base it matches the NotEqualTo1 variant, and both use NOT_EQUAL. The single
 * static signature creates each new expression, which refers back to it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimeNotEqualTo2TimeOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimeNotEqualTo2TimeOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		TimeNotEqualTo2TimeOperatorSignature()
		{
			super( AttributeType.TIME, AttributeType.TIME );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimeNotEqualTo2TimeOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimeNotEqualTo2TimeOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimeNotEqualTo2TimeOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
