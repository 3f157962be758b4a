/*
 * Same raster-to-feature-collection not-equal operator as its NotEqualTo1 counterpart, but
 * registered through AbstractNotEqualTo2OperatorSignature. The shared static signature answers
 * getMapInfoSQLOperatorSignature and constructs new instances via createOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Internal binary operator to test if a raster is not equal to a qualified list
 */
final class RasterNotEqualTo2QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
    private static final class RasterNotEqualTo2QualifiedListOperatorSignature extends AbstractNotEqualTo2OperatorSignature
    {
        RasterNotEqualTo2QualifiedListOperatorSignature()
        {
            super(AttributeType.RASTER, AttributeType.FEATURE_COLLECTION);
        }


        public AbstractOperatorExpression createOperatorExpression()
        {
            return new RasterNotEqualTo2QualifiedListOperatorExpression();
        }


    }

    /**
     * Initialized during class loading, so constructors called afterwards find it set.
     */
    private static final FunctionSignature SIGNATURE = new RasterNotEqualTo2QualifiedListOperatorSignature();


    RasterNotEqualTo2QualifiedListOperatorExpression()
    {
        // Evaluation kind is NOT_EQUAL, the same as in the NotEqualTo1 variant.
        super(SIGNATURE, NOT_EQUAL);
    }

    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

}
