/*
 * Binds less-than-or-equal between two double arguments to the shared binary comparison evaluator.
 * The nested signature supplies the argument types and factory, and the constructor passes
 * LESS_THAN_OR_EQUAL to the base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class NumberLessThanEqualToNumberOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class NumberLessThanEqualToNumberOperatorSignature extends AbstractLessThanEqualToOperatorSignature
	{
		NumberLessThanEqualToNumberOperatorSignature()
		{
			// No operator name is passed here; only the two argument types reach
			// AbstractLessThanEqualToOperatorSignature.
			super(AttributeType.DOUBLE, AttributeType.DOUBLE);
		}

		public AbstractOperatorExpression createOperatorExpression()
		{
			return new NumberLessThanEqualToNumberOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new NumberLessThanEqualToNumberOperatorSignature();

	/**
	 * Obtains the function signature for this operator expression.
     */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	NumberLessThanEqualToNumberOperatorExpression()
	{
		super(SIGNATURE, LESS_THAN_OR_EQUAL);
	}
}
