/*
 * Defines not-equal for a FEATURE compared with a FEATURE, registered under
 * AbstractNotEqualTo2OperatorSignature rather than the 1 variant. One static signature declares
 * both argument types and, through createOperatorExpression, builds expressions bound to itself.
 * The comparison is inherited from AbstractBinaryComparisonOperatorExpression, which is given
 * NOT_EQUAL.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * FeatureNotEqualTo2FeatureOperatorExpression implements the not-equal operator
 * comparing a feature with a feature.
 */
final class FeatureNotEqualTo2FeatureOperatorExpression extends AbstractBinaryComparisonOperatorExpression {
	private static final class FeatureNotEqualTo2FeatureOperatorSignature extends AbstractNotEqualTo2OperatorSignature {

		FeatureNotEqualTo2FeatureOperatorSignature() {
			super(AttributeType.FEATURE, AttributeType.FEATURE);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new FeatureNotEqualTo2FeatureOperatorExpression();
		}
	}

	/**
	 * Shared by every instance, because the constructor passes this same object to super.
	 */
	private static final FunctionSignature SIGNATURE = new FeatureNotEqualTo2FeatureOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	FeatureNotEqualTo2FeatureOperatorExpression() {
		super(SIGNATURE, NOT_EQUAL);
	}
}
