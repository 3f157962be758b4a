/*
 * Binds less-than between two double arguments to the shared binary comparison evaluator. The
 * nested signature supplies the argument types and factory, and the constructor passes LESS_THAN
 * to the base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class NumberLessThanNumberOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class NumberLessThanNumberOperatorSignature extends AbstractLessThanOperatorSignature
	{
		NumberLessThanNumberOperatorSignature()
		{
			// No operator name is passed here; only the two argument types reach
			// AbstractLessThanOperatorSignature.
			super(AttributeType.DOUBLE, AttributeType.DOUBLE);
		}

		public AbstractOperatorExpression createOperatorExpression()
		{
			return new NumberLessThanNumberOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new NumberLessThanNumberOperatorSignature();

	/**
	 * Obtains the function signature for this operator expression.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	NumberLessThanNumberOperatorExpression()
	{
		super(SIGNATURE, LESS_THAN);
	}
}
