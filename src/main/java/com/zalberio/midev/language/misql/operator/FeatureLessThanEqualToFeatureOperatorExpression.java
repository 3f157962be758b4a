/*
 * Defines a less-than-or-equal comparison with a feature on both sides. The nested signature fixes
 * the two FEATURE operand types and creates new expressions. Each expression refers back to the
 * single static signature that is returned to callers.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureLessThanEqualToFeatureOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureLessThanEqualToFeatureOperatorSignature
		extends AbstractLessThanEqualToOperatorSignature
	{
		FeatureLessThanEqualToFeatureOperatorSignature()
		{
			super( AttributeType.FEATURE, AttributeType.FEATURE );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureLessThanEqualToFeatureOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new FeatureLessThanEqualToFeatureOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	FeatureLessThanEqualToFeatureOperatorExpression()
	{
		// Selects LESS_THAN_OR_EQUAL and passes in the shared signature.
		super( SIGNATURE, LESS_THAN_OR_EQUAL );
	}
}
