/*
 * Defines a greater-than-or-equal comparison between two BYTE operands. The nested signature holds
 * the types and builds new expressions, each of which passes the single shared signature and
 * GREATER_THAN_OR_EQUAL to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class ByteGreaterThanEqualToByteOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class ByteGreaterThanEqualToByteOperatorSignature
		extends AbstractGreaterThanEqualToOperatorSignature
	{
		ByteGreaterThanEqualToByteOperatorSignature()
		{
			super( AttributeType.BYTE, AttributeType.BYTE );
		}

		/**
		 * Each call yields a fresh expression bound to the same static signature.
		 */
		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new ByteGreaterThanEqualToByteOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new ByteGreaterThanEqualToByteOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	ByteGreaterThanEqualToByteOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN_OR_EQUAL );
	}
}
