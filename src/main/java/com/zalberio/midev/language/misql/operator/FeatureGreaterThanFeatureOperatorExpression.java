/*
 * Defines a strict greater-than comparison with a feature on both sides. The nested signature
 * declares the operand types and creates new expressions. Each of those expressions is built
 * around the single static signature handed out to callers.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureGreaterThanFeatureOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureGreaterThanFeatureOperatorSignature
		extends AbstractGreaterThanOperatorSignature
	{
		FeatureGreaterThanFeatureOperatorSignature()
		{
			super( AttributeType.FEATURE, AttributeType.FEATURE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureGreaterThanFeatureOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new FeatureGreaterThanFeatureOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	FeatureGreaterThanFeatureOperatorExpression()
	{
		// Selects GREATER_THAN for the base comparison class.
		super( SIGNATURE, GREATER_THAN );
	}
}
