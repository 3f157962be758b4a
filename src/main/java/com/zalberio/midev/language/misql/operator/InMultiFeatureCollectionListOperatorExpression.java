/*
 * Provides the 'in' operator for MULTIFEATURE_COLLECTION values. The only type-specific part is
 * the MULTIFEATURE_COLLECTION handed to AbstractInOperatorSignature. The static signature builds
 * new expressions through createOperatorExpression, and the membership test is inherited from
 * AbstractInOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * InMultiFeatureCollectionListOperatorExpression implements the 'in' operator
 */
final class InMultiFeatureCollectionListOperatorExpression extends AbstractInOperatorExpression {

	private static final class InMultiFeatureCollectionListOperatorSignature extends AbstractInOperatorSignature {
		InMultiFeatureCollectionListOperatorSignature() {
			super(AttributeType.MULTIFEATURE_COLLECTION);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new InMultiFeatureCollectionListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InMultiFeatureCollectionListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs InMultiFeatureCollectionListOperatorExpression...
	 */
	InMultiFeatureCollectionListOperatorExpression() {
		// Binds the new expression to the one shared signature, the same object whose
		// createOperatorExpression calls this constructor.
		super(SIGNATURE);
	}
}
