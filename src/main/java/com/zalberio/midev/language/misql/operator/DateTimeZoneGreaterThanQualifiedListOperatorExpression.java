/*
 * Registers the MapInfo SQL greater-than comparison whose left argument is a DATE_TIME_ZONE value
 * and whose right argument is a FEATURE_COLLECTION. One signature object is built when the class
 * loads and serves as the factory for every expression of this kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateTimeZoneGreaterThanQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class DateTimeZoneGreaterThanQualifiedListOperatorSignature
		extends AbstractGreaterThanOperatorSignature
	{
		DateTimeZoneGreaterThanQualifiedListOperatorSignature()
		{
			super( AttributeType.DATE_TIME_ZONE, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new DateTimeZoneGreaterThanQualifiedListOperatorExpression();
		}
	}
	
	private static final FunctionSignature SIGNATURE = new DateTimeZoneGreaterThanQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	DateTimeZoneGreaterThanQualifiedListOperatorExpression()
	{
		// Hands the shared signature and the GREATER_THAN constant to the comparison base class,
		// so the mode is fixed per class rather than per instance.
		super( SIGNATURE, GREATER_THAN );
	}
}
