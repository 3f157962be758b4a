/*
 * Provides the 'in' operator for DATE values. The only type-specific part is the DATE handed to
 * AbstractInOperatorSignature. The static signature builds new expressions through
 * createOperatorExpression, and the membership test is inherited from
 * AbstractInOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * InDateListOperatorExpression implements the 'in' operator
 */
final class InDateListOperatorExpression extends AbstractInOperatorExpression {

	private static final class InDateListOperatorSignature extends AbstractInOperatorSignature {
		InDateListOperatorSignature() {
			super(AttributeType.DATE);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new InDateListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InDateListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs InDateListOperatorExpression...
	 */
	InDateListOperatorExpression() {
		// Binds the new expression to the shared signature, the same object that creates it.
		super(SIGNATURE);
	}
}
