/*
 * Defines not-equal between a FEATURE and a FEATURE_COLLECTION, passed to
 * AbstractNotEqualTo1OperatorSignature in that order. One static signature declares the argument
 * types and, through createOperatorExpression, builds expressions bound to itself. The comparison
 * is inherited from AbstractBinaryComparisonOperatorExpression, which is given NOT_EQUAL.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * FeatureNotEqualTo1QualifiedListOperatorExpression implements the not-equal operator
 * comparing a feature with a feature collection.
 */
final class FeatureNotEqualTo1QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression {

	private static final class FeatureNotEqualTo1QualifiedListOperatorSignature extends AbstractNotEqualTo1OperatorSignature {

		FeatureNotEqualTo1QualifiedListOperatorSignature() {
			super(AttributeType.FEATURE, AttributeType.FEATURE_COLLECTION);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new FeatureNotEqualTo1QualifiedListOperatorExpression();
		}
	}

	/**
	 * Shared by every instance, because the constructor passes this same object to super together
	 * with NOT_EQUAL.
	 */
	private static final FunctionSignature SIGNATURE = new FeatureNotEqualTo1QualifiedListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	FeatureNotEqualTo1QualifiedListOperatorExpression() {
		super(SIGNATURE, NOT_EQUAL);
	}
}
