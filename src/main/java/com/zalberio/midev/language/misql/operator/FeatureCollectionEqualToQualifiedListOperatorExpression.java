/*
 * Registers an equal-to comparison under the QualifiedList name whose signature declares
 * FEATURE_COLLECTION for both arguments, the same pair as the
 * FeatureCollection-to-FeatureCollection variant. The class-level signature is returned by the
 * static getter and builds new expressions.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureCollectionEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureCollectionEqualToQualifiedListOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		FeatureCollectionEqualToQualifiedListOperatorSignature()
		{
			super( AttributeType.FEATURE_COLLECTION, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			// Each call yields a distinct expression that shares the single SIGNATURE.
			return new FeatureCollectionEqualToQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new FeatureCollectionEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	FeatureCollectionEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, EQUAL );
	}
}
