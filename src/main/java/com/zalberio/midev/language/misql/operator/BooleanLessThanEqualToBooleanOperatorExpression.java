/*
 * Defines a less-than-or-equal comparison between two BOOLEAN operands. Its nested signature
 * records the types and builds new expressions, which pass the shared signature with
 * LESS_THAN_OR_EQUAL to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class BooleanLessThanEqualToBooleanOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class BooleanLessThanEqualToBooleanOperatorSignature
		extends AbstractLessThanEqualToOperatorSignature
	{
		BooleanLessThanEqualToBooleanOperatorSignature()
		{
			super( AttributeType.BOOLEAN, AttributeType.BOOLEAN );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new BooleanLessThanEqualToBooleanOperatorExpression();
		}
	}
	
	/**
	 * Created once when the class initialises; the accessor always returns this same object.
	 */
	private static final FunctionSignature SIGNATURE = new BooleanLessThanEqualToBooleanOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	BooleanLessThanEqualToBooleanOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN_OR_EQUAL );
	}
}
