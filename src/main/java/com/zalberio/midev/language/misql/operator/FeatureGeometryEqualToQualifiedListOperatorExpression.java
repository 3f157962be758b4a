/*
 * Defines an equality comparison of a FEATURE_GEOMETRY value against a FEATURE_COLLECTION value. A
 * single static signature records both types and is the factory for new expressions, each of which
 * refers back to it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class FeatureGeometryEqualToQualifiedListOperatorExpression
	extends AbstractBinaryComparisonOperatorExpression
{
	private static final class FeatureGeometryEqualToQualifiedListOperatorSignature
		extends AbstractEqualToOperatorSignature
	{
		FeatureGeometryEqualToQualifiedListOperatorSignature()
		{
			// The right-hand type is FEATURE_COLLECTION, even though the class name says
			// QualifiedList.
			super( AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_COLLECTION );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new FeatureGeometryEqualToQualifiedListOperatorExpression();
		}
	}
	
	/**
	 * Created once when the class is initialized; getMapInfoSQLOperatorSignature returns this same
	 * instance each time.
	 */
	private static final FunctionSignature SIGNATURE = new FeatureGeometryEqualToQualifiedListOperatorSignature();
	
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}
	
	/**
	 * Package-private; it pairs the signature with EQUAL.
	 */
	FeatureGeometryEqualToQualifiedListOperatorExpression()
	{
		super( SIGNATURE, EQUAL );
	}
}
