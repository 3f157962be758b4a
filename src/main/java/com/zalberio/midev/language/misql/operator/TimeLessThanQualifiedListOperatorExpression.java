/*
 * Defines the less-than comparison for a TIME operand and a FEATURE_COLLECTION operand, in that
 * order. One static signature is shared: the getter returns it, its createOperatorExpression
 * builds a new expression, and each expression passes that same signature and LESS_THAN to the
 * comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimeLessThanQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimeLessThanQualifiedListOperatorSignature
		extends AbstractLessThanOperatorSignature
	{
		TimeLessThanQualifiedListOperatorSignature()
		{
			super( AttributeType.TIME, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimeLessThanQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimeLessThanQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimeLessThanQualifiedListOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN );
	}
}
