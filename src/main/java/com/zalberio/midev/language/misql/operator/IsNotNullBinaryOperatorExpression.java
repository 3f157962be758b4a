package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * IsNotNullBinaryOperatorExpression implements the 'is not null' operator for binary values.
 */
final class IsNotNullBinaryOperatorExpression extends AbstractIsNotNullOperatorExpression {

	/**
	 * An anonymous BINARY signature whose factory builds a new expression. It is created once, so
	 * every expression shares this instance.
	 */
	private static final FunctionSignature SIGNATURE = new AbstractIsNotNullComparisonOperatorSignature(AttributeType.BINARY) {
		public AbstractOperatorExpression createOperatorExpression() {
			return new IsNotNullBinaryOperatorExpression();
		}
	};

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs IsNotNullBinaryOperatorExpression...
	 */
	IsNotNullBinaryOperatorExpression() {
		super(SIGNATURE);
	}
}
