/*
 * Defines an equality comparison between two FEATURE_GEOMETRY values. The one static signature
 * fixes the operand types, is returned by getMapInfoSQLOperatorSignature, and creates new
 * expressions that all hold that same signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureGeometryEqualToFeatureGeometryOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureGeometryEqualToFeatureGeometryOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		FeatureGeometryEqualToFeatureGeometryOperatorSignature()
		{
			// FEATURE_GEOMETRY is passed for both operand types, so this signature is separate
			// from the FEATURE equality class.
			super( AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureGeometryEqualToFeatureGeometryOperatorExpression();
		}
	}
	
	/**
	 * Built once when the class is initialized and never replaced.
	 */
	private static final FunctionSignature SIGNATURE = new FeatureGeometryEqualToFeatureGeometryOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Combines the shared signature with EQUAL.
	 */
	FeatureGeometryEqualToFeatureGeometryOperatorExpression()
	{
		super( SIGNATURE, EQUAL );
	}
}
