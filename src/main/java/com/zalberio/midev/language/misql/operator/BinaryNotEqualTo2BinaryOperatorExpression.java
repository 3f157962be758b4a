/*
 * Defines a not-equal comparison between two BINARY operands. Its nested signature records the
 * types and creates expressions, while each expression hands the shared signature and NOT_EQUAL to
 * the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class BinaryNotEqualTo2BinaryOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	/**
	 * Acts as the factory: createOperatorExpression returns a fresh expression on each call.
	 */
	private static final class BinaryNotEqualTo2BinaryOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		BinaryNotEqualTo2BinaryOperatorSignature()
		{
			super( AttributeType.BINARY, AttributeType.BINARY );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new BinaryNotEqualTo2BinaryOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new BinaryNotEqualTo2BinaryOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	BinaryNotEqualTo2BinaryOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
