/*
 * Registers the MapInfo SQL equal-to comparison between two FEATURE_COLLECTION values. A single
 * signature object is built at class load, returned by the static getter, and used as the factory
 * for each new expression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureCollectionEqualToFeatureCollectionOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureCollectionEqualToFeatureCollectionOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		FeatureCollectionEqualToFeatureCollectionOperatorSignature()
		{
			super( AttributeType.FEATURE_COLLECTION, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureCollectionEqualToFeatureCollectionOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new FeatureCollectionEqualToFeatureCollectionOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	FeatureCollectionEqualToFeatureCollectionOperatorExpression()
	{
		// Hands the shared signature and the EQUAL mode to the comparison base class; every
		// instance shares them.
		super( SIGNATURE, EQUAL );
	}
}
