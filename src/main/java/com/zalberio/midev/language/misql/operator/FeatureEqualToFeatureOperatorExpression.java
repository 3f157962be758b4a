/*
 * Defines an equality comparison between two FEATURE values. The single static signature states
 * the operand types and creates a new expression on each createOperatorExpression call, and every
 * such expression shares that signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureEqualToFeatureOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureEqualToFeatureOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		FeatureEqualToFeatureOperatorSignature()
		{
			// FEATURE is passed for both operand types to the equal-to signature base.
			super( AttributeType.FEATURE, AttributeType.FEATURE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureEqualToFeatureOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new FeatureEqualToFeatureOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Binds the shared signature to EQUAL.
	 */
	FeatureEqualToFeatureOperatorExpression()
	{
		super( SIGNATURE, EQUAL );
	}
}
