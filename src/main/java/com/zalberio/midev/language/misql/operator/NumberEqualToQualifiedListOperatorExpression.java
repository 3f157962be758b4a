/*
 * Binds equality between a double on the left and a FEATURE_COLLECTION on the right to the shared
 * binary comparison evaluator. The nested signature declares those argument types and builds
 * instances, and the base class does the evaluating.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class NumberEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class NumberEqualToQualifiedListOperatorSignature extends AbstractEqualToOperatorSignature
	{
		NumberEqualToQualifiedListOperatorSignature()
		{
			// Here the right operand is typed FEATURE_COLLECTION, unlike the double-to-double
			// variant.
			super(AttributeType.DOUBLE, AttributeType.FEATURE_COLLECTION);
		}

		public AbstractOperatorExpression createOperatorExpression()
		{
			return new NumberEqualToQualifiedListOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new NumberEqualToQualifiedListOperatorSignature();

	/**
	 * Obtains the function signature for this operator expression.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	NumberEqualToQualifiedListOperatorExpression()
	{
		super(SIGNATURE, EQUAL);
	}

}
