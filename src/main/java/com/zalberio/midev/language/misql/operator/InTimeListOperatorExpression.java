/*
 * Provides the 'in' operator for TIME values. The only type-specific part is the TIME handed to
 * AbstractInOperatorSignature. The static signature builds new expressions through
 * createOperatorExpression, and the membership test is inherited from
 * AbstractInOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * InTimeListOperatorExpression implements the 'in' operator
 */
final class InTimeListOperatorExpression extends AbstractInOperatorExpression {

	private static final class InTimeListOperatorSignature extends AbstractInOperatorSignature {
		InTimeListOperatorSignature() {
			super(AttributeType.TIME);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new InTimeListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InTimeListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs InTimeListOperatorExpression...
	 */
	InTimeListOperatorExpression() {
		// Binds the new expression to the shared signature, the same object that creates it.
		super(SIGNATURE);
	}
}
