/*
 * Binds not-equal between a double on the left and a FEATURE_COLLECTION on the right to the shared
 * binary comparison evaluator. The nested signature declares those types and builds instances, and
 * the constructor passes NOT_EQUAL to the base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class NumberNotEqualTo1QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class NumberNotEqualTo1QualifiedListOperatorSignature extends AbstractNotEqualTo1OperatorSignature
	{
		NumberNotEqualTo1QualifiedListOperatorSignature()
		{
			super(AttributeType.DOUBLE, AttributeType.FEATURE_COLLECTION);
		}

		public AbstractOperatorExpression createOperatorExpression()
		{
			return new NumberNotEqualTo1QualifiedListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new NumberNotEqualTo1QualifiedListOperatorSignature();

	/**
	 * Obtains the function signature for this operator expression.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	NumberNotEqualTo1QualifiedListOperatorExpression()
	{
		// The NotEqualTo2 list variant passes the same NOT_EQUAL mode; only the signature parent
		// differs.
		super(SIGNATURE, NOT_EQUAL);
	}

}
