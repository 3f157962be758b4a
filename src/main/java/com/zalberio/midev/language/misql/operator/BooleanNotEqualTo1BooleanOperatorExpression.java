/*
 * Defines a not-equal comparison between two BOOLEAN operands. A nested signature records the
 * types and creates new expressions, each passing the shared signature and NOT_EQUAL to the
 * comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class BooleanNotEqualTo1BooleanOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	/**
	 * Factory and type description in one: its constructor fixes both operand types as BOOLEAN.
	 */
	private static final class BooleanNotEqualTo1BooleanOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		BooleanNotEqualTo1BooleanOperatorSignature()
		{
			super( AttributeType.BOOLEAN, AttributeType.BOOLEAN );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new BooleanNotEqualTo1BooleanOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new BooleanNotEqualTo1BooleanOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	BooleanNotEqualTo1BooleanOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
