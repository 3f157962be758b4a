/*
 * Defines a not-equal comparison between two feature geometries, using the
 * AbstractNotEqualTo1OperatorSignature base. The nested signature fixes both operand types and
 * builds new expressions. One static instance of it is shared by every expression and returned to
 * callers.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureGeometryNotEqualTo1FeatureGeometryOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureGeometryNotEqualTo1FeatureGeometryOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		FeatureGeometryNotEqualTo1FeatureGeometryOperatorSignature()
		{
			super( AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureGeometryNotEqualTo1FeatureGeometryOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new FeatureGeometryNotEqualTo1FeatureGeometryOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	FeatureGeometryNotEqualTo1FeatureGeometryOperatorExpression()
	{
		// Hands the base comparison class the shared signature and the NOT_EQUAL operator.
		super( SIGNATURE, NOT_EQUAL );
	}
}
