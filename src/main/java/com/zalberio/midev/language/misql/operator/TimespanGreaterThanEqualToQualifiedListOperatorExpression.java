/*
 * Defines the greater-than-or-equal comparison for a TIMESPAN operand and a FEATURE_COLLECTION
 * operand, in that order. The static signature is built once and shared. Each call to
 * createOperatorExpression returns a new expression, and that expression's constructor passes the
 * same signature and GREATER_THAN_OR_EQUAL to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimespanGreaterThanEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimespanGreaterThanEqualToQualifiedListOperatorSignature
		extends AbstractGreaterThanEqualToOperatorSignature
	{
		TimespanGreaterThanEqualToQualifiedListOperatorSignature()
		{
			super( AttributeType.TIMESPAN, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimespanGreaterThanEqualToQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimespanGreaterThanEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimespanGreaterThanEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN_OR_EQUAL );
	}
}
