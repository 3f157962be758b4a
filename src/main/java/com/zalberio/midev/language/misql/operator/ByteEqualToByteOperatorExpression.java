/*
 * Defines an equal-to comparison between two BYTE operands. A nested signature records the types
 * and builds new expressions, which pass the shared signature and EQUAL to the comparison base
 * class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class ByteEqualToByteOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class ByteEqualToByteOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		ByteEqualToByteOperatorSignature()
		{
			super( AttributeType.BYTE, AttributeType.BYTE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new ByteEqualToByteOperatorExpression();
		}
	}
	
	/**
	 * Single static instance, shared by the accessor and every expression.
	 */
	private static final FunctionSignature SIGNATURE = new ByteEqualToByteOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	ByteEqualToByteOperatorExpression()
	{
		super( SIGNATURE, EQUAL );
	}
}
