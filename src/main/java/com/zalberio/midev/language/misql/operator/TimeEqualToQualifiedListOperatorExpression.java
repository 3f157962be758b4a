/*
 * Defines a TIME equality comparison against a FEATURE_COLLECTION operand. Its static signature
 * records both operand types and serves as the factory, and each new expression passes that
 * signature and EQUAL to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * time = qualified-list
 *
 */
final class TimeEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimeEqualToQualifiedListOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		TimeEqualToQualifiedListOperatorSignature()
		{
			// The right operand type FEATURE_COLLECTION is what the class comment calls a
			// qualified list.
			super(AttributeType.TIME, AttributeType.FEATURE_COLLECTION);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimeEqualToQualifiedListOperatorExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new TimeEqualToQualifiedListOperatorSignature();

	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	TimeEqualToQualifiedListOperatorExpression()
	{
		super(SIGNATURE, EQUAL);
	}
}
