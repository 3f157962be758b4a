/*
 * Defines a not-equal comparison between two TIME operands on the NotEqualTo1 signature base. The
 * NotEqualTo2 variant passes the same NOT_EQUAL code, so the two differ only in that base. One
 * static signature is shared and builds each new expression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimeNotEqualTo1TimeOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimeNotEqualTo1TimeOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		TimeNotEqualTo1TimeOperatorSignature()
		{
			super( AttributeType.TIME, AttributeType.TIME );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimeNotEqualTo1TimeOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimeNotEqualTo1TimeOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimeNotEqualTo1TimeOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
