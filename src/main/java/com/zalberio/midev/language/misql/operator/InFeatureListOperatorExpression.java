/*
 * Provides the 'in' operator for FEATURE values. The only type-specific part is the FEATURE handed
 * to AbstractInOperatorSignature. The static signature builds new expressions through
 * createOperatorExpression, and the membership test is inherited from
 * AbstractInOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * InFeatureListOperatorExpression implements the 'in' operator
 */
final class InFeatureListOperatorExpression extends AbstractInOperatorExpression {

	private static final class InFeatureListOperatorSignature extends AbstractInOperatorSignature {
		InFeatureListOperatorSignature() {
			super(AttributeType.FEATURE);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new InFeatureListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InFeatureListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs InFeatureListOperatorExpression...
	 */
	InFeatureListOperatorExpression() {
		// Binds the new expression to the one shared signature, the same object that creates it.
		super(SIGNATURE);
	}
}
