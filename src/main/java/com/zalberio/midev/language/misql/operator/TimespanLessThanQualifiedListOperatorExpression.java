/*
 * Defines the less-than comparison for a TIMESPAN operand and a FEATURE_COLLECTION operand, in
 * that order. A single static signature is shared by all instances. Its createOperatorExpression
 * returns a new expression, and the constructor passes that signature with LESS_THAN to the
 * comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimespanLessThanQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimespanLessThanQualifiedListOperatorSignature
		extends AbstractLessThanOperatorSignature
	{
		TimespanLessThanQualifiedListOperatorSignature()
		{
			super( AttributeType.TIMESPAN, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimespanLessThanQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimespanLessThanQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimespanLessThanQualifiedListOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN );
	}
}
