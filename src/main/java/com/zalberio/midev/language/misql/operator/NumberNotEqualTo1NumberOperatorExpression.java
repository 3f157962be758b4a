/*
 * Binds not-equal between two double arguments to the shared binary comparison evaluator. The
 * nested signature supplies the argument types and factory, and the constructor passes NOT_EQUAL
 * to the base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class NumberNotEqualTo1NumberOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class NumberNotEqualTo1NumberOperatorSignature extends AbstractNotEqualTo1OperatorSignature
	{
		NumberNotEqualTo1NumberOperatorSignature()
		{
			super(AttributeType.DOUBLE, AttributeType.DOUBLE);
		}

		public AbstractOperatorExpression createOperatorExpression()
		{
			return new NumberNotEqualTo1NumberOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new NumberNotEqualTo1NumberOperatorSignature();

	/**
	 * Obtains the function signature for this operator expression.
     */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	NumberNotEqualTo1NumberOperatorExpression()
	{
		// The NotEqualTo2 variant passes the same NOT_EQUAL mode; the two differ only in their
		// signature parent.
		super(SIGNATURE, NOT_EQUAL);
	}
}
