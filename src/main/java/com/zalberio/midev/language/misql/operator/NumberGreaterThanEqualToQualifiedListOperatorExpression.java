/*
 * Binds greater-than-or-equal between a double on the left and a FEATURE_COLLECTION on the right
 * to the shared binary comparison evaluator. The nested signature declares those types and builds
 * instances, and the constructor passes GREATER_THAN_OR_EQUAL to the base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class NumberGreaterThanEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class NumberGreaterThanEqualToQualifiedListOperatorSignature extends AbstractGreaterThanEqualToOperatorSignature
	{
		NumberGreaterThanEqualToQualifiedListOperatorSignature()
		{
			// Only the two argument types reach AbstractGreaterThanEqualToOperatorSignature, and
			// the right one is FEATURE_COLLECTION rather than DOUBLE.
			super(AttributeType.DOUBLE, AttributeType.FEATURE_COLLECTION);
		}

		public AbstractOperatorExpression createOperatorExpression()
		{
			return new NumberGreaterThanEqualToQualifiedListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new NumberGreaterThanEqualToQualifiedListOperatorSignature();

	/**
	 * Obtains the function signature for this operator expression.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	NumberGreaterThanEqualToQualifiedListOperatorExpression()
	{
		super(SIGNATURE, GREATER_THAN_OR_EQUAL);
	}

}
