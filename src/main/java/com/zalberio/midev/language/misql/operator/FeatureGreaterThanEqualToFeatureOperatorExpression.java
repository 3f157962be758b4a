/*
 * Defines a greater-than-or-equal comparison with a feature on both sides. The nested signature
 * declares the two FEATURE operand types and creates new expressions. All of those expressions
 * share the one static signature that getMapInfoSQLOperatorSignature returns.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureGreaterThanEqualToFeatureOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureGreaterThanEqualToFeatureOperatorSignature
		extends AbstractGreaterThanEqualToOperatorSignature
	{
		FeatureGreaterThanEqualToFeatureOperatorSignature()
		{
			super( AttributeType.FEATURE, AttributeType.FEATURE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureGreaterThanEqualToFeatureOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new FeatureGreaterThanEqualToFeatureOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	FeatureGreaterThanEqualToFeatureOperatorExpression()
	{
		// Selects GREATER_THAN_OR_EQUAL and passes in the shared signature.
		super( SIGNATURE, GREATER_THAN_OR_EQUAL );
	}
}
