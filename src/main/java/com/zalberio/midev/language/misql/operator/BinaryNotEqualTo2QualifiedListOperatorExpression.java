/*
 * Defines a not-equal comparison for a BINARY and a FEATURE_COLLECTION operand type, in that
 * order. The nested signature both describes those types and builds new expressions, each of which
 * passes the single shared signature and NOT_EQUAL to the base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class BinaryNotEqualTo2QualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class BinaryNotEqualTo2QualifiedListOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		BinaryNotEqualTo2QualifiedListOperatorSignature()
		{
			super( AttributeType.BINARY, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new BinaryNotEqualTo2QualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new BinaryNotEqualTo2QualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Package-private, so instances come from this package, such as the nested signature's factory
	 * method.
	 */
	BinaryNotEqualTo2QualifiedListOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
