/*
 * Binds greater-than-or-equal between two double arguments to the shared binary comparison
 * evaluator. The nested signature gives the argument types and factory, and the constructor passes
 * GREATER_THAN_OR_EQUAL so the base class knows which test to run.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class NumberGreaterThanEqualToNumberOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class NumberGreaterThanEqualToNumberOperatorSignature extends AbstractGreaterThanEqualToOperatorSignature
	{
		NumberGreaterThanEqualToNumberOperatorSignature()
		{
			// No operator name is passed here; only the two argument types reach
			// AbstractGreaterThanEqualToOperatorSignature.
			super(AttributeType.DOUBLE, AttributeType.DOUBLE);
		}

		public AbstractOperatorExpression createOperatorExpression()
		{
			return new NumberGreaterThanEqualToNumberOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new NumberGreaterThanEqualToNumberOperatorSignature();

	/**
	 * Obtains the function signature for this operator expression.
     */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	NumberGreaterThanEqualToNumberOperatorExpression()
	{
		super(SIGNATURE, GREATER_THAN_OR_EQUAL);
	}
}
