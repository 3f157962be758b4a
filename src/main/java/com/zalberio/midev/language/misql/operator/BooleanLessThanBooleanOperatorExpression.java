/*
 * Defines a less-than comparison between two BOOLEAN operands. A nested signature records the
 * types and creates new expressions, each of which passes the shared signature and LESS_THAN to
 * the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class BooleanLessThanBooleanOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class BooleanLessThanBooleanOperatorSignature
		extends AbstractLessThanOperatorSignature
	{
		BooleanLessThanBooleanOperatorSignature()
		{
			super( AttributeType.BOOLEAN, AttributeType.BOOLEAN );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new BooleanLessThanBooleanOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new BooleanLessThanBooleanOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Package-private; new instances are normally made through the signature's factory method.
	 */
	BooleanLessThanBooleanOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN );
	}
}
