/*
 * Defines a not-equal comparison of a DATE_TIME value against a FEATURE_COLLECTION value, using
 * the AbstractNotEqualTo1OperatorSignature base. The single static signature holds the types and
 * creates new expressions that reference it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeNotEqualTo1QualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeNotEqualTo1QualifiedListOperatorSignature
		extends AbstractNotEqualTo1OperatorSignature
	{
		DateTimeNotEqualTo1QualifiedListOperatorSignature()
		{
			// The types are passed in this order: DATE_TIME first, then FEATURE_COLLECTION.
			super( AttributeType.DATE_TIME, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeNotEqualTo1QualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeNotEqualTo1QualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Binds the shared signature to NOT_EQUAL; the signature base class is what picks the
	 * NotEqualTo1 form.
	 */
	DateTimeNotEqualTo1QualifiedListOperatorExpression()
	{
		super( SIGNATURE, NOT_EQUAL );
	}
}
