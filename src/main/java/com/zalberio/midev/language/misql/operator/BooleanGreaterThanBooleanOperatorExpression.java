/*
 * Defines a greater-than comparison between two BOOLEAN operands. A nested signature records the
 * types and creates new expressions, each of which passes the single shared signature and
 * GREATER_THAN to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class BooleanGreaterThanBooleanOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class BooleanGreaterThanBooleanOperatorSignature
		extends AbstractGreaterThanOperatorSignature
	{
		BooleanGreaterThanBooleanOperatorSignature()
		{
			super( AttributeType.BOOLEAN, AttributeType.BOOLEAN );
		}

		/**
		 * Each call yields a new expression that is tied to the same static signature below.
		 */
		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new BooleanGreaterThanBooleanOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new BooleanGreaterThanBooleanOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	BooleanGreaterThanBooleanOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN );
	}
}
