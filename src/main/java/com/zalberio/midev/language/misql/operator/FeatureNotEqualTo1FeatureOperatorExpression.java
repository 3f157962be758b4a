/*
 * Defines not-equal for a FEATURE compared with a FEATURE, registered under
 * AbstractNotEqualTo1OperatorSignature. One static signature declares both argument types and,
 * through createOperatorExpression, builds expressions bound to itself. The comparison is
 * inherited from AbstractBinaryComparisonOperatorExpression, which is given NOT_EQUAL.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * FeatureNotEqualTo1FeatureOperatorExpression implements the not-equal operator
 * comparing a feature with a feature.
 */
final class FeatureNotEqualTo1FeatureOperatorExpression extends AbstractBinaryComparisonOperatorExpression {

	private static final class FeatureNotEqualTo1FeatureOperatorSignature extends AbstractNotEqualTo1OperatorSignature {

		FeatureNotEqualTo1FeatureOperatorSignature() {
			super(AttributeType.FEATURE, AttributeType.FEATURE);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new FeatureNotEqualTo1FeatureOperatorExpression();
		}
	}

	/**
	 * Shared by every instance, because the constructor passes this same object to super.
	 */
	private static final FunctionSignature SIGNATURE = new FeatureNotEqualTo1FeatureOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	FeatureNotEqualTo1FeatureOperatorExpression() {
		super(SIGNATURE, NOT_EQUAL);
	}
}
