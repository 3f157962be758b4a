/*
 * Provides the 'in' operator for CHAR values. The only type-specific part is the CHAR handed to
 * AbstractInOperatorSignature. The static signature builds new expressions through
 * createOperatorExpression, and the membership test is inherited from
 * AbstractInOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * InCharacterListOperatorExpression implements the 'in' operator
 */
final class InCharacterListOperatorExpression extends AbstractInOperatorExpression {

	private static final class InCharacterListOperatorSignature extends AbstractInOperatorSignature {
		InCharacterListOperatorSignature() {
			super(AttributeType.CHAR);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new InCharacterListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InCharacterListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs InCharacterListOperatorExpression...
	 */
	InCharacterListOperatorExpression() {
		// Binds the new expression to the one shared signature, the same object whose
		// createOperatorExpression calls this constructor.
		super(SIGNATURE);
	}
}
