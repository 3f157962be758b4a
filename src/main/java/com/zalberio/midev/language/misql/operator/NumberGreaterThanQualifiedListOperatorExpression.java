/*
 * Binds greater-than between a double on the left and a FEATURE_COLLECTION on the right to the
 * shared binary comparison evaluator. The nested signature declares those types and builds
 * instances, and the constructor passes GREATER_THAN to the base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class NumberGreaterThanQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class NumberGreaterThanQualifiedListOperatorSignature extends AbstractGreaterThanOperatorSignature
	{
		NumberGreaterThanQualifiedListOperatorSignature()
		{
			// Only the two argument types reach AbstractGreaterThanOperatorSignature, and the
			// right one is FEATURE_COLLECTION rather than DOUBLE.
			super(AttributeType.DOUBLE, AttributeType.FEATURE_COLLECTION);
		}

		public AbstractOperatorExpression createOperatorExpression()
		{
			return new NumberGreaterThanQualifiedListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new NumberGreaterThanQualifiedListOperatorSignature();

	/**
	 * Obtains the function signature for this operator expression.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	NumberGreaterThanQualifiedListOperatorExpression()
	{
		super(SIGNATURE, GREATER_THAN);
	}

}
