/*
 * Defines a not-equal comparison whose two operands are both FEATURE_COLLECTION, using the
 * AbstractNotEqualTo2OperatorSignature base. One static signature describes the operands, is
 * exposed by getMapInfoSQLOperatorSignature, and creates new expressions bound to it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureCollectionNotEqualTo2QualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureCollectionNotEqualTo2QualifiedListOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		FeatureCollectionNotEqualTo2QualifiedListOperatorSignature()
		{
			// The operand types are the same as in the
			// FeatureCollectionNotEqualTo2FeatureCollection class, so the two classes differ only
			// in which expression class their signature creates.
			super( AttributeType.FEATURE_COLLECTION, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureCollectionNotEqualTo2QualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new FeatureCollectionNotEqualTo2QualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Passes NOT_EQUAL.
	 */
	FeatureCollectionNotEqualTo2QualifiedListOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
