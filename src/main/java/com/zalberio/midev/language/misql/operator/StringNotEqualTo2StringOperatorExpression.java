/*
 * Registers the string-versus-string not-equal comparison. A single shared signature describes the
 * operand types, and its factory method builds a fresh expression that hands the signature and the
 * NOT_EQUAL constant to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * string <> string
 *
 */
final class StringNotEqualTo2StringOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class StringNotEqualTo2StringOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		StringNotEqualTo2StringOperatorSignature()
		{
			super(AttributeType.STRING, AttributeType.STRING);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new StringNotEqualTo2StringOperatorExpression();
		}
	}
	/**
	 * One instance per class, returned by the static getter and passed to every constructed
	 * expression.
	 */
	private static final FunctionSignature SIGNATURE = new StringNotEqualTo2StringOperatorSignature();

	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	StringNotEqualTo2StringOperatorExpression()
	{
		super(SIGNATURE, NOT_EQUAL);
	}
}
