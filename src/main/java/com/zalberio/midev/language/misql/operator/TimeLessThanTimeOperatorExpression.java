/*
 * Defines the less-than comparison between two TIME operands. The static signature is created once
 * and shared. Its createOperatorExpression returns a fresh expression, whose constructor gives the
 * base class this signature and the LESS_THAN code, so every instance reports the same signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimeLessThanTimeOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimeLessThanTimeOperatorSignature
		extends AbstractLessThanOperatorSignature
	{
		TimeLessThanTimeOperatorSignature()
		{
			super( AttributeType.TIME, AttributeType.TIME );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimeLessThanTimeOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimeLessThanTimeOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimeLessThanTimeOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN );
	}
}
