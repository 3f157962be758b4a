/*
 * Defines a greater-than comparison between a BYTE value and a FEATURE_COLLECTION value. One
 * static signature records those operand types, is returned by getMapInfoSQLOperatorSignature, and
 * makes a new expression on each createOperatorExpression call; each expression holds that same
 * signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class ByteGreaterThanQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class ByteGreaterThanQualifiedListOperatorSignature
		extends AbstractGreaterThanOperatorSignature
	{
		ByteGreaterThanQualifiedListOperatorSignature()
		{
			// The types go to the greater-than signature base in this order: BYTE first, then
			// FEATURE_COLLECTION.
			super( AttributeType.BYTE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new ByteGreaterThanQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new ByteGreaterThanQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Package-private, so other code reaches it only through the signature; it passes GREATER_THAN
	 * as the comparison kind.
	 */
	ByteGreaterThanQualifiedListOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN );
	}
}
