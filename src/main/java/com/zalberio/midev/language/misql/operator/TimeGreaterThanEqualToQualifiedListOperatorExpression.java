/*
 * Defines the TIME greater-than-or-equal comparison against a FEATURE_COLLECTION right operand.
 * The static signature fixes those operand types, builds new expressions, and is shared by all of
 * them, each passing it with GREATER_THAN_OR_EQUAL to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * time >= qualified-list
 *
 */
final class TimeGreaterThanEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimeGreaterThanEqualToQualifiedListOperatorSignature
		extends AbstractGreaterThanEqualToOperatorSignature
	{
		TimeGreaterThanEqualToQualifiedListOperatorSignature()
		{
			super(AttributeType.TIME, AttributeType.FEATURE_COLLECTION);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimeGreaterThanEqualToQualifiedListOperatorExpression();
		}
	}
	/**
	 * Built once at class initialization and never replaced, since the field is final.
	 */
	private static final FunctionSignature SIGNATURE = new TimeGreaterThanEqualToQualifiedListOperatorSignature();

	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	TimeGreaterThanEqualToQualifiedListOperatorExpression()
	{
		super(SIGNATURE, GREATER_THAN_OR_EQUAL);
	}
}
