/*
 * Defines the less-than-or-equal comparison for a TIMESPAN operand and a FEATURE_COLLECTION
 * operand, in that order. The static signature is built once and shared by every instance. Each
 * createOperatorExpression call returns a new expression, whose constructor passes that same
 * signature and LESS_THAN_OR_EQUAL to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimespanLessThanEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimespanLessThanEqualToQualifiedListOperatorSignature
		extends AbstractLessThanEqualToOperatorSignature
	{
		TimespanLessThanEqualToQualifiedListOperatorSignature()
		{
			super( AttributeType.TIMESPAN, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimespanLessThanEqualToQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimespanLessThanEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimespanLessThanEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN_OR_EQUAL );
	}
}
