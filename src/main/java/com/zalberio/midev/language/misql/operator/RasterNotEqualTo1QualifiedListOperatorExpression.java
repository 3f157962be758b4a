/*
 * Describes a not-equal comparison of a raster against a feature collection, built on
 * AbstractNotEqualTo1OperatorSignature. The static SIGNATURE is created once at class load and
 * handed out by getMapInfoSQLOperatorSignature, while createOperatorExpression yields fresh
 * expressions bound to it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

 /**
 * Internal binary operator to test if a raster is not-equal-to a qualified list
 */
final class RasterNotEqualTo1QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class RasterNotEqualTo1QualifiedListOperatorSignature extends AbstractNotEqualTo1OperatorSignature
    {
        RasterNotEqualTo1QualifiedListOperatorSignature()
        {
            super(AttributeType.RASTER, AttributeType.FEATURE_COLLECTION);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            // Builds a separate object on each call, since no instance is cached.
            return new RasterNotEqualTo1QualifiedListOperatorExpression();
        }


    }

    private static final FunctionSignature SIGNATURE = new RasterNotEqualTo1QualifiedListOperatorSignature();


    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    RasterNotEqualTo1QualifiedListOperatorExpression()
    {
        // NOT_EQUAL is the same constant that the NotEqualTo2 variants pass; only the signature
        // base class differs between them.
        super(SIGNATURE, NOT_EQUAL);
    }

}
