/*
 * Defines a less-than-or-equal comparison between a feature on the left and a feature collection
 * on the right.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureLessThanEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureLessThanEqualToQualifiedListOperatorSignature
		extends AbstractLessThanEqualToOperatorSignature
	{
		FeatureLessThanEqualToQualifiedListOperatorSignature()
		{
			super( AttributeType.FEATURE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureLessThanEqualToQualifiedListOperatorExpression();
		}
	}
	
	/**
	 * Built once. Each expression created from it passes this same signature and
	 * LESS_THAN_OR_EQUAL up to AbstractBinaryComparisonOperatorExpression.
	 */
	private static final FunctionSignature SIGNATURE = new FeatureLessThanEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	FeatureLessThanEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN_OR_EQUAL );
	}
}
