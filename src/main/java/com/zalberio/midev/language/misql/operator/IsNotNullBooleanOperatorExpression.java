package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * IsNotNullBooleanOperatorExpression implements the 'is not null' operator for boolean values.
 */
final class IsNotNullBooleanOperatorExpression extends AbstractIsNotNullOperatorExpression {

	/**
	 * An anonymous BOOLEAN signature whose factory builds a new expression. It is created once, so
	 * every expression shares this instance.
	 */
	private static final FunctionSignature SIGNATURE = new AbstractIsNotNullComparisonOperatorSignature(AttributeType.BOOLEAN) {
		public AbstractOperatorExpression createOperatorExpression() {
			return new IsNotNullBooleanOperatorExpression();
		}
	};

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs IsNotNullBooleanOperatorExpression...
	 */
	IsNotNullBooleanOperatorExpression() {
		super(SIGNATURE);
	}
}
