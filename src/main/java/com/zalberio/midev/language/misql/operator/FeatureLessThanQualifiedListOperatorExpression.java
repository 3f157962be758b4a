/*
 * Defines a strict less-than comparison whose left operand is a feature and whose right operand is
 * a feature collection.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureLessThanQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureLessThanQualifiedListOperatorSignature
		extends AbstractLessThanOperatorSignature
	{
		FeatureLessThanQualifiedListOperatorSignature()
		{
			super( AttributeType.FEATURE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureLessThanQualifiedListOperatorExpression();
		}
	}
	
	/**
	 * All instances share this signature. createOperatorExpression on it returns a new expression,
	 * which passes this signature and LESS_THAN to its base class.
	 */
	private static final FunctionSignature SIGNATURE = new FeatureLessThanQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	FeatureLessThanQualifiedListOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN );
	}
}
