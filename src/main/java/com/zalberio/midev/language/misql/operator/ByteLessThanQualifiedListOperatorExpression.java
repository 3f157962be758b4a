/*
 * Defines a strict less-than comparison of a BYTE value against a FEATURE_COLLECTION value. The
 * single static signature carries both types, and createOperatorExpression makes a new expression
 * built on it each time it is called.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class ByteLessThanQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class ByteLessThanQualifiedListOperatorSignature
		extends AbstractLessThanOperatorSignature
	{
		ByteLessThanQualifiedListOperatorSignature()
		{
			// The types are passed in this order: BYTE first, then FEATURE_COLLECTION.
			super( AttributeType.BYTE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new ByteLessThanQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new ByteLessThanQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Passes LESS_THAN, which excludes equality, unlike the LESS_THAN_OR_EQUAL variant for the
	 * same operand types.
	 */
	ByteLessThanQualifiedListOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN );
	}
}
