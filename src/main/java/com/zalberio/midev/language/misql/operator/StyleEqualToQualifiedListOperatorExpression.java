/*
 * Defines the comparison of a STYLE left operand against a FEATURE_COLLECTION right operand under
 * the EQUAL constant. The static signature supplies these operand types and creates new
 * expressions, each built around that same signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * style = qualified-list
 *
 */
final class StyleEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class StyleEqualToQualifiedListOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		StyleEqualToQualifiedListOperatorSignature()
		{
			// The right operand is typed FEATURE_COLLECTION, which is what the class comment calls
			// a qualified list.
			super(AttributeType.STYLE, AttributeType.FEATURE_COLLECTION);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new StyleEqualToQualifiedListOperatorExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new StyleEqualToQualifiedListOperatorSignature();

	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	StyleEqualToQualifiedListOperatorExpression()
	{
		super(SIGNATURE, EQUAL);
	}
}
