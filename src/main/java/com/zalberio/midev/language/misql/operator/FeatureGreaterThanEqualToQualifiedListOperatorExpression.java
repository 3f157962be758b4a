/*
 * Defines a greater-than-or-equal comparison between a feature on the left and a feature
 * collection on the right.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureGreaterThanEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureGreaterThanEqualToQualifiedListOperatorSignature
		extends AbstractGreaterThanEqualToOperatorSignature
	{
		FeatureGreaterThanEqualToQualifiedListOperatorSignature()
		{
			super( AttributeType.FEATURE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureGreaterThanEqualToQualifiedListOperatorExpression();
		}
	}
	
	/**
	 * Created once and reused. Each expression built by createOperatorExpression receives this
	 * same object together with GREATER_THAN_OR_EQUAL in its constructor.
	 */
	private static final FunctionSignature SIGNATURE = new FeatureGreaterThanEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	FeatureGreaterThanEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN_OR_EQUAL );
	}
}
