/*
 * Binds not-equal between two double arguments to the shared binary comparison evaluator. The
 * nested signature supplies the argument types and factory, and the constructor passes NOT_EQUAL
 * to the base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class NumberNotEqualTo2NumberOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class NumberNotEqualTo2NumberOperatorSignature extends AbstractNotEqualTo2OperatorSignature
	{
		NumberNotEqualTo2NumberOperatorSignature()
		{
			super(AttributeType.DOUBLE, AttributeType.DOUBLE);
		}

		public AbstractOperatorExpression createOperatorExpression()
		{
			return new NumberNotEqualTo2NumberOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new NumberNotEqualTo2NumberOperatorSignature();

	/**
	 * Obtains the function signature for this operator expression.
     */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	NumberNotEqualTo2NumberOperatorExpression()
	{
		// The NotEqualTo1 variant passes this same NOT_EQUAL mode; the two differ only in their
		// signature parent.
		super(SIGNATURE, NOT_EQUAL);
	}
}
