/*
 * Defines a not-equal comparison between two feature geometries, using the
 * AbstractNotEqualTo2OperatorSignature base. The nested signature fixes both operand types and
 * creates new expressions. One static instance of it is shared by every expression and returned to
 * callers.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureGeometryNotEqualTo2FeatureGeometryOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureGeometryNotEqualTo2FeatureGeometryOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		FeatureGeometryNotEqualTo2FeatureGeometryOperatorSignature()
		{
			super( AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureGeometryNotEqualTo2FeatureGeometryOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new FeatureGeometryNotEqualTo2FeatureGeometryOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	FeatureGeometryNotEqualTo2FeatureGeometryOperatorExpression()
	{
		// Links each instance to the shared signature and selects NOT_EQUAL for the base
		// comparison class.
		super( SIGNATURE, NOT_EQUAL );
	}
}
