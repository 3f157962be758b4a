/*
 * Defines a not-equal comparison between two FEATURE_COLLECTION values, using the
 * AbstractNotEqualTo2OperatorSignature base. The single static signature carries the types and,
 * through createOperatorExpression, creates new expressions that all refer to it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureCollectionNotEqualTo2FeatureCollectionOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureCollectionNotEqualTo2FeatureCollectionOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		FeatureCollectionNotEqualTo2FeatureCollectionOperatorSignature()
		{
			// FEATURE_COLLECTION is passed for both operand types, the same pair the
			// FeatureCollectionNotEqualTo2QualifiedList class passes.
			super( AttributeType.FEATURE_COLLECTION, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureCollectionNotEqualTo2FeatureCollectionOperatorExpression();
		}
	}
	
	/**
	 * Created once when the class is initialized; getMapInfoSQLOperatorSignature returns this same
	 * object on every call.
	 */
	private static final FunctionSignature SIGNATURE = new FeatureCollectionNotEqualTo2FeatureCollectionOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Package-private; it pairs the shared signature with NOT_EQUAL.
	 */
	FeatureCollectionNotEqualTo2FeatureCollectionOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
