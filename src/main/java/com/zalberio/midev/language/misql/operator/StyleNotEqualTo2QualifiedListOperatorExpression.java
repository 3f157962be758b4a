/*
 * Defines a STYLE not-equal comparison with a FEATURE_COLLECTION right operand through the
 * AbstractNotEqualTo2OperatorSignature base. A single static signature fixes the operand types,
 * constructs new expressions on demand, and is handed with NOT_EQUAL to each expression's
 * comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * style <> qualified-list
 *
 */
final class StyleNotEqualTo2QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class StyleNotEqualTo2QualifiedListOperatorSignature
		extends AbstractNotEqualTo2OperatorSignature
	{
		StyleNotEqualTo2QualifiedListOperatorSignature()
		{
			super(AttributeType.STYLE, AttributeType.FEATURE_COLLECTION);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new StyleNotEqualTo2QualifiedListOperatorExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new StyleNotEqualTo2QualifiedListOperatorSignature();

	/**
	 * Being static, this lets callers obtain the signature without creating an expression.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	StyleNotEqualTo2QualifiedListOperatorExpression()
	{
		super(SIGNATURE, NOT_EQUAL);
	}
}
