/*
 * Defines a greater-than-or-equal comparison for a BYTE and a FEATURE_COLLECTION operand type, in
 * that order. A nested signature describes those types and creates new expressions, and each
 * expression passes the shared signature with GREATER_THAN_OR_EQUAL to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class ByteGreaterThanEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class ByteGreaterThanEqualToQualifiedListOperatorSignature
		extends AbstractGreaterThanEqualToOperatorSignature
	{
		ByteGreaterThanEqualToQualifiedListOperatorSignature()
		{
			super( AttributeType.BYTE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new ByteGreaterThanEqualToQualifiedListOperatorExpression();
		}
	}
	
	/**
	 * One instance for the class, created at initialisation and used by both the accessor and the
	 * constructor.
	 */
	private static final FunctionSignature SIGNATURE = new ByteGreaterThanEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	ByteGreaterThanEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN_OR_EQUAL );
	}
}
