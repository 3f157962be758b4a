/*
 * Defines a greater-than comparison between two BYTE operands. A nested signature records the
 * types and creates new expressions, and each expression passes the shared signature with
 * GREATER_THAN to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class ByteGreaterThanByteOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class ByteGreaterThanByteOperatorSignature
		extends AbstractGreaterThanOperatorSignature
	{
		ByteGreaterThanByteOperatorSignature()
		{
			super( AttributeType.BYTE, AttributeType.BYTE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new ByteGreaterThanByteOperatorExpression();
		}
	}
	
	/**
	 * Built once at class initialisation and returned unchanged by the accessor on every call.
	 */
	private static final FunctionSignature SIGNATURE = new ByteGreaterThanByteOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	ByteGreaterThanByteOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN );
	}
}
