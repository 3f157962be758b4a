/*
 * Defines a TIME greater-than comparison whose right operand is a FEATURE_COLLECTION. Its single
 * static signature carries the operand types and creates expressions, and each one hands that same
 * signature and GREATER_THAN to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * time > qualified-list
 *
 */
final class TimeGreaterThanQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimeGreaterThanQualifiedListOperatorSignature
		extends AbstractGreaterThanOperatorSignature
	{
		TimeGreaterThanQualifiedListOperatorSignature()
		{
			super(AttributeType.TIME, AttributeType.FEATURE_COLLECTION);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimeGreaterThanQualifiedListOperatorExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new TimeGreaterThanQualifiedListOperatorSignature();

	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		// Callers reach the signature here without needing an instance.
		return SIGNATURE;
	}

	TimeGreaterThanQualifiedListOperatorExpression()
	{
		super(SIGNATURE, GREATER_THAN);
	}
}
