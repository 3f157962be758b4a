/*
 * Defines style-to-style inequality through the AbstractNotEqualTo1OperatorSignature base. One
 * static signature holds the two STYLE operand types, acts as the expression factory, and is
 * shared by every expression it creates, which pair it with NOT_EQUAL.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * style <> style
 * 
 *
 */
final class StyleNotEqualTo1StyleOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class StyleNotEqualTo1StyleOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		StyleNotEqualTo1StyleOperatorSignature()
		{
			super(AttributeType.STYLE, AttributeType.STYLE);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new StyleNotEqualTo1StyleOperatorExpression();
		}
	}
	/**
	 * Created once, when the class is initialised.
	 */
	private static final FunctionSignature SIGNATURE = new StyleNotEqualTo1StyleOperatorSignature();

	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	StyleNotEqualTo1StyleOperatorExpression()
	{
		super(SIGNATURE, NOT_EQUAL);
	}
}
