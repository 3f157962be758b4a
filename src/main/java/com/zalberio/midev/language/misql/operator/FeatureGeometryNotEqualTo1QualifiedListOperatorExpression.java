/*
 * Defines a not-equal comparison whose left operand is a feature geometry and whose right operand
 * is a feature collection, using the AbstractNotEqualTo1OperatorSignature base.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureGeometryNotEqualTo1QualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureGeometryNotEqualTo1QualifiedListOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		FeatureGeometryNotEqualTo1QualifiedListOperatorSignature()
		{
			super( AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureGeometryNotEqualTo1QualifiedListOperatorExpression();
		}
	}
	
	/**
	 * All instances share this one signature. Calling createOperatorExpression on it returns a new
	 * expression, which passes this same signature and NOT_EQUAL to its base class.
	 */
	private static final FunctionSignature SIGNATURE = new FeatureGeometryNotEqualTo1QualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	FeatureGeometryNotEqualTo1QualifiedListOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
