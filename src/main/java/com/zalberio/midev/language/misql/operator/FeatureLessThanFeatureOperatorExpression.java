/*
 * Defines a strict less-than comparison with a feature on both sides. The nested signature
 * declares the operand types and builds new expressions. Every one of those expressions shares the
 * one static signature given to callers.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureLessThanFeatureOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureLessThanFeatureOperatorSignature
		extends AbstractLessThanOperatorSignature
	{
		FeatureLessThanFeatureOperatorSignature()
		{
			super( AttributeType.FEATURE, AttributeType.FEATURE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureLessThanFeatureOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new FeatureLessThanFeatureOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	FeatureLessThanFeatureOperatorExpression()
	{
		// Selects LESS_THAN for the base comparison class.
		super( SIGNATURE, LESS_THAN );
	}
}
