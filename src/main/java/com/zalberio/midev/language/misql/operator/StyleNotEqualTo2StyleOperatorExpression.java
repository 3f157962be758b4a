/*
 * Defines style-to-style inequality through the AbstractNotEqualTo2OperatorSignature base. Its one
 * static signature records the STYLE operand types, builds new expressions, and is passed with
 * NOT_EQUAL to the comparison base class by every expression instance.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * style <> style
 * 
 *
 */
final class StyleNotEqualTo2StyleOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class StyleNotEqualTo2StyleOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		StyleNotEqualTo2StyleOperatorSignature()
		{
			super(AttributeType.STYLE, AttributeType.STYLE);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new StyleNotEqualTo2StyleOperatorExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new StyleNotEqualTo2StyleOperatorSignature();

	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	/**
	 * Package-private, so instances come from the signature's factory method or from code in this
	 * package.
	 */
	StyleNotEqualTo2StyleOperatorExpression()
	{
		super(SIGNATURE, NOT_EQUAL);
	}
}
