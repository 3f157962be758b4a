/*
 * Defines an equality comparison of a FEATURE value against a FEATURE_COLLECTION value. One static
 * signature carries the types; getMapInfoSQLOperatorSignature returns it, and its
 * createOperatorExpression creates new expressions built on it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureEqualToQualifiedListOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		FeatureEqualToQualifiedListOperatorSignature()
		{
			// The types are passed in this order: FEATURE first, then FEATURE_COLLECTION.
			super( AttributeType.FEATURE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureEqualToQualifiedListOperatorExpression();
		}
	}
	
	/**
	 * Created once when the class is initialized and shared by every expression.
	 */
	private static final FunctionSignature SIGNATURE = new FeatureEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Passes EQUAL.
	 */
	FeatureEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, EQUAL );
	}
}
