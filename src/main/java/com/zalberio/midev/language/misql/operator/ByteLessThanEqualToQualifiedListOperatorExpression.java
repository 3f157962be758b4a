/*
 * Defines a less-than-or-equal comparison of a BYTE value against a FEATURE_COLLECTION value.
 * getMapInfoSQLOperatorSignature hands out the single static signature, and that signature's
 * createOperatorExpression creates new expressions that all refer back to it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class ByteLessThanEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class ByteLessThanEqualToQualifiedListOperatorSignature
		extends AbstractLessThanEqualToOperatorSignature
	{
		ByteLessThanEqualToQualifiedListOperatorSignature()
		{
			// The right-hand type passed is FEATURE_COLLECTION, not a list type, even though the
			// class name says QualifiedList.
			super( AttributeType.BYTE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new ByteLessThanEqualToQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new ByteLessThanEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Uses LESS_THAN_OR_EQUAL together with the shared signature.
	 */
	ByteLessThanEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, LESS_THAN_OR_EQUAL );
	}
}
