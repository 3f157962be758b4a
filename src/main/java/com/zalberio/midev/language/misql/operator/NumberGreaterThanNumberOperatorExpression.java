/*
 * Binds greater-than between two double arguments to the shared binary comparison evaluator. The
 * nested signature supplies the argument types and factory, and the constructor passes
 * GREATER_THAN to the base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class NumberGreaterThanNumberOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class NumberGreaterThanNumberOperatorSignature extends AbstractGreaterThanOperatorSignature
	{
		NumberGreaterThanNumberOperatorSignature()
		{
			// No operator name is passed here; only the two argument types reach
			// AbstractGreaterThanOperatorSignature.
			super(AttributeType.DOUBLE, AttributeType.DOUBLE);
		}

		public AbstractOperatorExpression createOperatorExpression()
		{
			return new NumberGreaterThanNumberOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new NumberGreaterThanNumberOperatorSignature();

	/**
	 * Obtains the function signature for this operator expression.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	NumberGreaterThanNumberOperatorExpression()
	{
		super(SIGNATURE, GREATER_THAN);
	}
}
