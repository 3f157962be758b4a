/*
 * Defines not-equal between a FEATURE and a FEATURE_COLLECTION, in that order, registered under
 * AbstractNotEqualTo2OperatorSignature. One static signature declares the argument types and,
 * through createOperatorExpression, builds expressions bound to itself. The comparison is
 * inherited from AbstractBinaryComparisonOperatorExpression, which is given NOT_EQUAL.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * FeatureNotEqualTo2QualifiedListOperatorExpression implements the not-equal operator
 * comparing a feature with a feature collection.
 */
final class FeatureNotEqualTo2QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression {

	private static final class FeatureNotEqualTo2QualifiedListOperatorSignature extends AbstractNotEqualTo2OperatorSignature {

		FeatureNotEqualTo2QualifiedListOperatorSignature() {
			super(AttributeType.FEATURE, AttributeType.FEATURE_COLLECTION);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new FeatureNotEqualTo2QualifiedListOperatorExpression();
		}
	}

	/**
	 * Shared by every instance, because the constructor passes this same object to super together
	 * with NOT_EQUAL.
	 */
	private static final FunctionSignature SIGNATURE = new FeatureNotEqualTo2QualifiedListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	FeatureNotEqualTo2QualifiedListOperatorExpression() {
		super(SIGNATURE, NOT_EQUAL);
	}
}
