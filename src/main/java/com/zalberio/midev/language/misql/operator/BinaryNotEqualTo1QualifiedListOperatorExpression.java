/*
 * Defines a not-equal comparison for the operand types BINARY and FEATURE_COLLECTION, in that
 * order. A nested signature carries those types and builds new expressions, and each expression
 * passes that signature with NOT_EQUAL to the shared comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class BinaryNotEqualTo1QualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class BinaryNotEqualTo1QualifiedListOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		BinaryNotEqualTo1QualifiedListOperatorSignature()
		{
			super( AttributeType.BINARY, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new BinaryNotEqualTo1QualifiedListOperatorExpression();
		}
	}
	
	/**
	 * One shared instance, created when the class is initialised, serves both the accessor and
	 * every constructed expression.
	 */
	private static final FunctionSignature SIGNATURE = new BinaryNotEqualTo1QualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	BinaryNotEqualTo1QualifiedListOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
