/*
 * Defines a less-than-or-equal comparison of a DATE_TIME value against a FEATURE_COLLECTION value.
 * One static signature holds the types, is returned by getMapInfoSQLOperatorSignature, and
 * produces a new expression on each createOperatorExpression call.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeLessThanEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeLessThanEqualToQualifiedListOperatorSignature
		extends AbstractLessThanEqualToOperatorSignature
	{
		DateTimeLessThanEqualToQualifiedListOperatorSignature()
		{
			// The right-hand type is FEATURE_COLLECTION, even though the class name says
			// QualifiedList.
			super( AttributeType.DATE_TIME, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeLessThanEqualToQualifiedListOperatorExpression();
		}
	}
	
	/**
	 * Set once when the class is initialized and shared by every expression this class creates.
	 */
	private static final FunctionSignature SIGNATURE = new DateTimeLessThanEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Pairs the signature with LESS_THAN_OR_EQUAL.
	 */
	DateTimeLessThanEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN_OR_EQUAL );
	}
}
