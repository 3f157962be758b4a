/*
 * Provides the 'in' operator for STYLE values. The only type-specific part is the STYLE handed to
 * AbstractInOperatorSignature. The static signature builds new expressions through
 * createOperatorExpression, and the membership test is inherited from
 * AbstractInOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * InStyleListOperatorExpression implements the 'in' operator
 */
final class InStyleListOperatorExpression extends AbstractInOperatorExpression {

	private static final class InStyleListOperatorSignature extends AbstractInOperatorSignature {
		InStyleListOperatorSignature() {
			super(AttributeType.STYLE);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new InStyleListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InStyleListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs InStyleListOperatorExpression...
	 */
	InStyleListOperatorExpression() {
		// Binds the new expression to the one shared signature, the same object that creates it.
		super(SIGNATURE);
	}
}
