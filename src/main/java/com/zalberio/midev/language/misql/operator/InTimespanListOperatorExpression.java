/*
 * Provides the 'in' operator for TIMESPAN values. The only type-specific part is the TIMESPAN
 * handed to AbstractInOperatorSignature. The static signature builds new expressions through
 * createOperatorExpression, and the membership test is inherited from
 * AbstractInOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * InTimespanListOperatorExpression implements the 'in' operator
 */
final class InTimespanListOperatorExpression extends AbstractInOperatorExpression {

	private static final class InTimespanListOperatorSignature extends AbstractInOperatorSignature {
		InTimespanListOperatorSignature() {
			super(AttributeType.TIMESPAN);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new InTimespanListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InTimespanListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs InTimespanListOperatorExpression...
	 */
	InTimespanListOperatorExpression() {
		// Binds the new expression to the one shared signature, the same object that creates it.
		super(SIGNATURE);
	}
}
