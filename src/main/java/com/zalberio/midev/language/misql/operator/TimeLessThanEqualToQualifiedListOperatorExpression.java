/*
 * Defines the TIME less-than-or-equal comparison against a FEATURE_COLLECTION operand. A single
 * static signature supplies the operand types and creates new expressions, each of which passes it
 * and LESS_THAN_OR_EQUAL to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * time <= qualified-list
 *
 */
final class TimeLessThanEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
	private static final class TimeLessThanEqualToQualifiedListOperatorSignature
		extends AbstractLessThanEqualToOperatorSignature
	{
		TimeLessThanEqualToQualifiedListOperatorSignature()
		{
			super(AttributeType.TIME, AttributeType.FEATURE_COLLECTION);
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new TimeLessThanEqualToQualifiedListOperatorExpression();
		}
	}
	/**
	 * Shared by every expression of this class and returned by the static getter.
	 */
	private static final FunctionSignature SIGNATURE = new TimeLessThanEqualToQualifiedListOperatorSignature();

	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	TimeLessThanEqualToQualifiedListOperatorExpression()
	{
		super(SIGNATURE, LESS_THAN_OR_EQUAL);
	}
}
