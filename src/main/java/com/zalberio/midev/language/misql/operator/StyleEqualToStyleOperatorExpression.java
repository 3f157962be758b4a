/*
 * Defines style-to-style equality. One static signature, built with STYLE on both sides, is the
 * factory for new expressions, and each expression passes it to the comparison base class together
 * with EQUAL.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * style = style
 *
 */
final class StyleEqualToStyleOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class StyleEqualToStyleOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		StyleEqualToStyleOperatorSignature()
		{
			super(AttributeType.STYLE, AttributeType.STYLE);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new StyleEqualToStyleOperatorExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new StyleEqualToStyleOperatorSignature();

	/**
	 * Returns the same shared signature reference on every call.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	StyleEqualToStyleOperatorExpression()
	{
		super(SIGNATURE, EQUAL);
	}
}
