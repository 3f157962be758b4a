/*
 * Defines the greater-than comparison for a TIMESPAN operand and a FEATURE_COLLECTION operand, in
 * that order. A single static signature is shared by all instances. Its createOperatorExpression
 * returns a new expression, and the constructor passes that signature with GREATER_THAN to the
 * comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimespanGreaterThanQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimespanGreaterThanQualifiedListOperatorSignature
		extends AbstractGreaterThanOperatorSignature
	{
		TimespanGreaterThanQualifiedListOperatorSignature()
		{
			super( AttributeType.TIMESPAN, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimespanGreaterThanQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimespanGreaterThanQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimespanGreaterThanQualifiedListOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN );
	}
}
