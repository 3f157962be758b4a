/*
 * Provides the 'in' operator for RASTER values. The only type-specific part is the RASTER handed
 * to AbstractInOperatorSignature. The static signature builds new expressions through
 * createOperatorExpression, and the membership test is inherited from
 * AbstractInOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * InRasterListOperatorExpression implements the 'in' operator
 */
final class InRasterListOperatorExpression extends AbstractInOperatorExpression {

	private static final class InRasterListOperatorSignature extends AbstractInOperatorSignature {
		InRasterListOperatorSignature() {
			super(AttributeType.RASTER);
		}

		public AbstractOperatorExpression createOperatorExpression() {
			return new InRasterListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InRasterListOperatorSignature();

	/**
	 * Returns the operator signature.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature() {
		return SIGNATURE;
	}

	/**
	 * Constructs InRasterListOperatorExpression...
	 */
	InRasterListOperatorExpression() {
		// Binds the new expression to the one shared signature, the same object that creates it.
		super(SIGNATURE);
	}
}
