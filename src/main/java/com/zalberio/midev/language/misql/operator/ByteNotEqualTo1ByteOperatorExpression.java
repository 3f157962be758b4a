/*
 * Defines a not-equal comparison with BYTE on both sides, built on the
 * AbstractNotEqualTo1OperatorSignature base. The static signature is returned by
 * getMapInfoSQLOperatorSignature and creates new expressions that carry it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class ByteNotEqualTo1ByteOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class ByteNotEqualTo1ByteOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		ByteNotEqualTo1ByteOperatorSignature()
		{
			// BYTE is passed for both operand types.
			super( AttributeType.BYTE, AttributeType.BYTE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new ByteNotEqualTo1ByteOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new ByteNotEqualTo1ByteOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Passes NOT_EQUAL; the only thing that separates it from other not-equal classes is the
	 * signature base class.
	 */
	ByteNotEqualTo1ByteOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
