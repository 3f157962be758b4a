/*
 * Defines an equal-to comparison between two BOOLEAN operands. A nested signature records the
 * types and creates new expressions, and each expression hands the shared signature and EQUAL to
 * the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class BooleanEqualToBooleanOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class BooleanEqualToBooleanOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		BooleanEqualToBooleanOperatorSignature()
		{
			super( AttributeType.BOOLEAN, AttributeType.BOOLEAN );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new BooleanEqualToBooleanOperatorExpression();
		}
	}
	
	/**
	 * Built once at class initialisation; the accessor returns this same object on each call.
	 */
	private static final FunctionSignature SIGNATURE = new BooleanEqualToBooleanOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	BooleanEqualToBooleanOperatorExpression()
	{
		super( SIGNATURE, EQUAL );
	}
}
