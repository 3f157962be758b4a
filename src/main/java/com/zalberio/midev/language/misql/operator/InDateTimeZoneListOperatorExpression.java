/*
 * Provides the 'in' operator for DATE_TIME_ZONE values. The only type-specific part is the
 * DATE_TIME_ZONE handed to AbstractInOperatorSignature. The static signature builds new
 * expressions through createOperatorExpression, and the membership test is inherited from
 * AbstractInOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * InDateTimeZoneListOperatorExpression implements the 'in' operator
 */
final class InDateTimeZoneListOperatorExpression extends AbstractInOperatorExpression {

	private static final class InDateTimeZoneListOperatorSignature extends AbstractInOperatorSignature {
		InDateTimeZoneListOperatorSignature() {
			super(AttributeType.DATE_TIME_ZONE);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new InDateTimeZoneListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InDateTimeZoneListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs InDateTimeZoneListOperatorExpression...
	 */
	InDateTimeZoneListOperatorExpression() {
		// Binds the new expression to the one shared signature, the same object whose
		// createOperatorExpression calls this constructor.
		super(SIGNATURE);
	}
}
