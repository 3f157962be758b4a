/*
 * Defines a less-than-or-equal comparison between two BYTE values. The static signature describes
 * the operands and acts as the factory: each createOperatorExpression call returns a fresh
 * expression that is built from that same signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class ByteLessThanEqualToByteOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class ByteLessThanEqualToByteOperatorSignature
		extends AbstractLessThanEqualToOperatorSignature
	{
		ByteLessThanEqualToByteOperatorSignature()
		{
			// The less-than-or-equal signature base receives BYTE for both operand types.
			super( AttributeType.BYTE, AttributeType.BYTE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new ByteLessThanEqualToByteOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new ByteLessThanEqualToByteOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Pairs the shared signature with LESS_THAN_OR_EQUAL, so the inclusive comparison is chosen
	 * here and not in the signature.
	 */
	ByteLessThanEqualToByteOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN_OR_EQUAL );
	}
}
