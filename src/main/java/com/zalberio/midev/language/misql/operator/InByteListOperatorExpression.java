/*
 * Provides the 'in' operator for BYTE values. The only type-specific part is the BYTE handed to
 * AbstractInOperatorSignature. The static signature builds new expressions through
 * createOperatorExpression, and the membership test is inherited from
 * AbstractInOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * InByteListOperatorExpression implements the 'in' operator
 */
final class InByteListOperatorExpression extends AbstractInOperatorExpression {

	private static final class InByteListOperatorSignature extends AbstractInOperatorSignature {
		InByteListOperatorSignature() {
			super(AttributeType.BYTE);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new InByteListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InByteListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs InByteListOperatorExpression...
	 */
	InByteListOperatorExpression() {
		// Binds the new expression to the shared signature, the same object that creates it.
		super(SIGNATURE);
	}
}
