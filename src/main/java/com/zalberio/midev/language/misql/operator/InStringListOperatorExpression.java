/*
 * Provides the 'in' operator for STRING values. The only type-specific part is the STRING handed
 * to AbstractInOperatorSignature. The static signature builds new expressions through
 * createOperatorExpression, and the membership test is inherited from
 * AbstractInOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * InStringListOperatorExpression implements the 'in' operator
 */
final class InStringListOperatorExpression extends AbstractInOperatorExpression {

	private static final class InStringListOperatorSignature extends AbstractInOperatorSignature {
		InStringListOperatorSignature() {
			super(AttributeType.STRING);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new InStringListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InStringListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs InStringListOperatorExpression...
	 */
	InStringListOperatorExpression() {
		// Binds the new expression to the one shared signature, the same object that creates it.
		super(SIGNATURE);
	}
}
