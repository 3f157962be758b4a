/*
 * Registers a not-equal comparison between two FEATURE_COLLECTION values, built on
 * AbstractNotEqualTo1OperatorSignature. The signature singleton is created once at class load,
 * exposed through the static getter, and creates each new expression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureCollectionNotEqualTo1FeatureCollectionOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureCollectionNotEqualTo1FeatureCollectionOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		FeatureCollectionNotEqualTo1FeatureCollectionOperatorSignature()
		{
			super( AttributeType.FEATURE_COLLECTION, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureCollectionNotEqualTo1FeatureCollectionOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new FeatureCollectionNotEqualTo1FeatureCollectionOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	FeatureCollectionNotEqualTo1FeatureCollectionOperatorExpression()
	{
		// Uses NOT_EQUAL; which of the two not-equal forms applies is set by the signature base
		// class, not by this constant.
		super( SIGNATURE, NOT_EQUAL );
	}
}
