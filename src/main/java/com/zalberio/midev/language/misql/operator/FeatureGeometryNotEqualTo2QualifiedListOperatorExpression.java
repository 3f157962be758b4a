/*
 * Defines a not-equal comparison between a feature geometry on the left and a feature collection
 * on the right, using the AbstractNotEqualTo2OperatorSignature base.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureGeometryNotEqualTo2QualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureGeometryNotEqualTo2QualifiedListOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		FeatureGeometryNotEqualTo2QualifiedListOperatorSignature()
		{
			super( AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureGeometryNotEqualTo2QualifiedListOperatorExpression();
		}
	}
	
	/**
	 * A single shared signature. Each expression that its createOperatorExpression builds points
	 * back here and is given NOT_EQUAL as its operator.
	 */
	private static final FunctionSignature SIGNATURE = new FeatureGeometryNotEqualTo2QualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	FeatureGeometryNotEqualTo2QualifiedListOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
