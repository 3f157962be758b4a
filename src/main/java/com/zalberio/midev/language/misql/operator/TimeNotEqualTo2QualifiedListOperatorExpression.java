/*
 * Defines a not-equal comparison for a TIME operand and a FEATURE_COLLECTION operand on the
 * NotEqualTo2 signature base. That base is the only difference from the NotEqualTo1 variant, since
 * both pass NOT_EQUAL. The static signature is made once, and its factory method returns a new
 * expression bound to it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimeNotEqualTo2QualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimeNotEqualTo2QualifiedListOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		TimeNotEqualTo2QualifiedListOperatorSignature()
		{
			super( AttributeType.TIME, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimeNotEqualTo2QualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimeNotEqualTo2QualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimeNotEqualTo2QualifiedListOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
