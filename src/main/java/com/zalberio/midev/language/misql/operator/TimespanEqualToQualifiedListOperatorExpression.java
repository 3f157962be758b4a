/*
 * Defines the equal-to comparison for a TIMESPAN operand and a FEATURE_COLLECTION operand, in that
 * order. A single static signature is shared. Its createOperatorExpression returns a new
 * expression, and each expression gives the base class that signature with the EQUAL code.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimespanEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimespanEqualToQualifiedListOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		TimespanEqualToQualifiedListOperatorSignature()
		{
			super( AttributeType.TIMESPAN, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimespanEqualToQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimespanEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimespanEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, EQUAL );
	}
}
