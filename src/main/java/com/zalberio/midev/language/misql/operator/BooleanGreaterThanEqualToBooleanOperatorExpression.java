/*
 * Defines a greater-than-or-equal comparison between two BOOLEAN operands. The nested signature
 * carries the types and builds new expressions, and each expression passes the shared signature
 * with GREATER_THAN_OR_EQUAL to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class BooleanGreaterThanEqualToBooleanOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class BooleanGreaterThanEqualToBooleanOperatorSignature
		extends AbstractGreaterThanEqualToOperatorSignature
	{
		BooleanGreaterThanEqualToBooleanOperatorSignature()
		{
			super( AttributeType.BOOLEAN, AttributeType.BOOLEAN );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new BooleanGreaterThanEqualToBooleanOperatorExpression();
		}
	}
	
	/**
	 * One instance for the whole class, returned unchanged by the accessor and used by every
	 * constructed expression.
	 */
	private static final FunctionSignature SIGNATURE = new BooleanGreaterThanEqualToBooleanOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	BooleanGreaterThanEqualToBooleanOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN_OR_EQUAL );
	}
}
