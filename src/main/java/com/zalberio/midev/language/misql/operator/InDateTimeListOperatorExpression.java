/*
 * Provides the 'in' operator for DATE_TIME values. The only type-specific part is the DATE_TIME
 * handed to AbstractInOperatorSignature. The static signature builds new expressions through
 * createOperatorExpression, and the membership test is inherited from
 * AbstractInOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * InDateTimeListOperatorExpression implements the 'in' operator
 */
final class InDateTimeListOperatorExpression extends AbstractInOperatorExpression {

	private static final class InDateTimeListOperatorSignature extends AbstractInOperatorSignature {
		InDateTimeListOperatorSignature() {
			super(AttributeType.DATE_TIME);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new InDateTimeListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InDateTimeListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs InDateTimeListOperatorExpression...
	 */
	InDateTimeListOperatorExpression() {
		// Binds the new expression to the one shared signature, the same object that creates it.
		super(SIGNATURE);
	}
}
