/*
 * Defines a not-equal comparison between two BOOLEAN operands. A nested signature carries the
 * types and creates new expressions, and each expression hands the shared signature and NOT_EQUAL
 * to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class BooleanNotEqualTo2BooleanOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class BooleanNotEqualTo2BooleanOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		BooleanNotEqualTo2BooleanOperatorSignature()
		{
			super( AttributeType.BOOLEAN, AttributeType.BOOLEAN );
		}

		/**
		 * Returns a new expression on every call, never a cached one.
		 */
		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new BooleanNotEqualTo2BooleanOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new BooleanNotEqualTo2BooleanOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	BooleanNotEqualTo2BooleanOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
