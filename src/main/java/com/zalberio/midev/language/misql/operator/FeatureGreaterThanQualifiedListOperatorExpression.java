/*
 * Defines a strict greater-than comparison whose left operand is a feature and whose right operand
 * is a feature collection.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureGreaterThanQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureGreaterThanQualifiedListOperatorSignature
		extends AbstractGreaterThanOperatorSignature
	{
		FeatureGreaterThanQualifiedListOperatorSignature()
		{
			super( AttributeType.FEATURE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureGreaterThanQualifiedListOperatorExpression();
		}
	}
	
	/**
	 * One signature is shared by all instances. createOperatorExpression on it yields a new
	 * expression, which passes this signature and GREATER_THAN to its base class.
	 */
	private static final FunctionSignature SIGNATURE = new FeatureGreaterThanQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	FeatureGreaterThanQualifiedListOperatorExpression()
	{
		super( SIGNATURE, GREATER_THAN );
	}
}
