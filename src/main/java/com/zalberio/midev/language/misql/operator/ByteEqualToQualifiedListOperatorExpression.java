/*
 * Defines an equal-to comparison for a BYTE and a FEATURE_COLLECTION operand type, in that order.
 * The nested signature describes those types and creates new expressions, each of which passes the
 * shared signature with EQUAL to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class ByteEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class ByteEqualToQualifiedListOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		ByteEqualToQualifiedListOperatorSignature()
		{
			super( AttributeType.BYTE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new ByteEqualToQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new ByteEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Package-private; the signature's factory method creates instances.
	 */
	ByteEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, EQUAL );
	}
}
