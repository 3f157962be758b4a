/*
 * Provides the 'in' operator for numbers, declared as AttributeType.DOUBLE when passed to
 * AbstractInOperatorSignature. The static signature builds new expressions through
 * createOperatorExpression, and the membership test is inherited from
 * AbstractInOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * InNumberListOperatorExpression implements the 'in' operator
 */
final class InNumberListOperatorExpression extends AbstractInOperatorExpression {

	private static final class InNumberListOperatorSignature extends AbstractInOperatorSignature {
		InNumberListOperatorSignature() {
			super(AttributeType.DOUBLE);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new InNumberListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InNumberListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs InNumberListOperatorExpression...
	 */
	InNumberListOperatorExpression() {
		// Binds the new expression to the one shared signature, the same object that creates it.
		super(SIGNATURE);
	}
}
