/*
 * Defines a not-equal comparison for a TIME operand and a FEATURE_COLLECTION operand through the
 * NotEqualTo1 signature base. It passes NOT_EQUAL just as the NotEqualTo2 variant does, so only
 * the signature base class tells the two apart. The shared static signature creates each new
 * expression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class TimeNotEqualTo1QualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimeNotEqualTo1QualifiedListOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		TimeNotEqualTo1QualifiedListOperatorSignature()
		{
			super( AttributeType.TIME, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimeNotEqualTo1QualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new TimeNotEqualTo1QualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	TimeNotEqualTo1QualifiedListOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
