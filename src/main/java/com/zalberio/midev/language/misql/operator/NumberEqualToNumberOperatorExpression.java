/*
 * Binds equality between two double arguments to the shared binary comparison evaluator. The
 * nested signature supplies the argument types and factory, and the constructor hands the base
 * class the EQUAL mode.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class NumberEqualToNumberOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class NumberEqualToNumberOperatorSignature extends AbstractEqualToOperatorSignature
	{
		NumberEqualToNumberOperatorSignature()
		{
			// No operator name is passed here; only the two argument types reach
			// AbstractEqualToOperatorSignature.
			super(AttributeType.DOUBLE, AttributeType.DOUBLE);
		}

		public AbstractOperatorExpression createOperatorExpression()
		{
			return new NumberEqualToNumberOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new NumberEqualToNumberOperatorSignature();

	/**
	 * Obtains the function signature for this operator expression.
     */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	NumberEqualToNumberOperatorExpression()
	{
		super(SIGNATURE, EQUAL);
	}
}
