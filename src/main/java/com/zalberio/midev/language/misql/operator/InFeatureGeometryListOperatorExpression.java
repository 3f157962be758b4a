/*
 * Provides the 'in' operator for FEATURE_GEOMETRY values. The only type-specific part is the
 * FEATURE_GEOMETRY handed to AbstractInOperatorSignature. The static signature builds new
 * expressions through createOperatorExpression, and the membership test is inherited from
 * AbstractInOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * InFeatureGeometryListOperatorExpression implements the 'in' operator
 */
final class InFeatureGeometryListOperatorExpression extends AbstractInOperatorExpression {

	private static final class InFeatureGeometryListOperatorSignature extends AbstractInOperatorSignature {
		InFeatureGeometryListOperatorSignature() {
			super(AttributeType.FEATURE_GEOMETRY);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new InFeatureGeometryListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InFeatureGeometryListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs InFeatureGeometryListOperatorExpression...
	 */
	InFeatureGeometryListOperatorExpression() {
		// Binds the new expression to the one shared signature, the same object whose
		// createOperatorExpression calls this constructor.
		super(SIGNATURE);
	}
}
