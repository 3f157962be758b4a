/*
 * Defines a not-equal comparison whose two operands are both FEATURE_COLLECTION, using the
 * AbstractNotEqualTo1OperatorSignature base. One static signature is returned by
 * getMapInfoSQLOperatorSignature and creates new expressions that carry it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureCollectionNotEqualTo1QualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureCollectionNotEqualTo1QualifiedListOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		FeatureCollectionNotEqualTo1QualifiedListOperatorSignature()
		{
			// FEATURE_COLLECTION is passed for both operand types, although the class name says
			// QualifiedList for the right side.
			super( AttributeType.FEATURE_COLLECTION, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureCollectionNotEqualTo1QualifiedListOperatorExpression();
		}
	}
	
	/**
	 * Built once when the class is initialized and shared by every expression this class creates.
	 */
	private static final FunctionSignature SIGNATURE = new FeatureCollectionNotEqualTo1QualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Passes NOT_EQUAL; the NotEqualTo1 form comes from the signature base class, not from this
	 * constant.
	 */
	FeatureCollectionNotEqualTo1QualifiedListOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
