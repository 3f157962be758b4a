/*
 * Provides the 'in' operator for FEATURE_COLLECTION values. The only type-specific part is the
 * FEATURE_COLLECTION handed to AbstractInOperatorSignature. The static signature builds new
 * expressions through createOperatorExpression, and the membership test is inherited from
 * AbstractInOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * InFeatureCollectionListOperatorExpression implements the 'in' operator
 */
final class InFeatureCollectionListOperatorExpression extends AbstractInOperatorExpression {
	private static final class InFeatureCollectionListOperatorSignature extends AbstractInOperatorSignature {
		InFeatureCollectionListOperatorSignature() {
			super(AttributeType.FEATURE_COLLECTION);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new InFeatureCollectionListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InFeatureCollectionListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs InFeatureCollectionListOperatorExpression...
	 */
	InFeatureCollectionListOperatorExpression() {
		// Binds the new expression to the one shared signature, the same object whose
		// createOperatorExpression calls this constructor.
		super(SIGNATURE);
	}
}
