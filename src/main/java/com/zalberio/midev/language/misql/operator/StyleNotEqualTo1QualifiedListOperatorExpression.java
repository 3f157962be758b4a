/*
 * Defines a STYLE not-equal comparison against a FEATURE_COLLECTION operand through the
 * AbstractNotEqualTo1OperatorSignature base. The static signature carries the operand types and
 * creates new expressions, and each one passes that signature and NOT_EQUAL to the comparison base
 * class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * style <> qualified-list
 *
 */
final class StyleNotEqualTo1QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class StyleNotEqualTo1QualifiedListOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		StyleNotEqualTo1QualifiedListOperatorSignature()
		{
			super(AttributeType.STYLE, AttributeType.FEATURE_COLLECTION);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			// Each call yields a new, separate expression object.
			return new StyleNotEqualTo1QualifiedListOperatorExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new StyleNotEqualTo1QualifiedListOperatorSignature();

	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	StyleNotEqualTo1QualifiedListOperatorExpression()
	{
		super(SIGNATURE, NOT_EQUAL);
	}
}
