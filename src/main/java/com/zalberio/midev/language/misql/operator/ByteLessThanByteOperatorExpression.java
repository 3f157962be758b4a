/*
 * Defines a less-than comparison with BYTE on both sides. The one static signature is shared:
 * getMapInfoSQLOperatorSignature returns the same instance on every call, and
 * createOperatorExpression builds a new expression bound to it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class ByteLessThanByteOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class ByteLessThanByteOperatorSignature
		extends AbstractLessThanOperatorSignature
	{
		ByteLessThanByteOperatorSignature()
		{
			// Both operand types are BYTE, so this signature covers byte-to-byte comparison only.
			super( AttributeType.BYTE, AttributeType.BYTE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new ByteLessThanByteOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new ByteLessThanByteOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Binds the shared SIGNATURE to LESS_THAN.
	 */
	ByteLessThanByteOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN );
	}
}
