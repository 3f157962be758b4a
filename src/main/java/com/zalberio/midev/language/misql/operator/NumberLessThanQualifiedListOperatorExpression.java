/*
 * Binds less-than between a double on the left and a FEATURE_COLLECTION on the right to the shared
 * binary comparison evaluator. The nested signature declares those types and builds instances, and
 * the constructor passes LESS_THAN to the base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class NumberLessThanQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class NumberLessThanQualifiedListOperatorSignature extends AbstractLessThanOperatorSignature
	{
		NumberLessThanQualifiedListOperatorSignature()
		{
			// Only the two argument types reach AbstractLessThanOperatorSignature, and the right
			// one is FEATURE_COLLECTION rather than DOUBLE.
			super(AttributeType.DOUBLE, AttributeType.FEATURE_COLLECTION);
		}

		public AbstractOperatorExpression createOperatorExpression()
		{
			return new NumberLessThanQualifiedListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new NumberLessThanQualifiedListOperatorSignature();

	/**
	 * Obtains the function signature for this operator expression.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	NumberLessThanQualifiedListOperatorExpression()
	{
		super(SIGNATURE, LESS_THAN);
	}

}
