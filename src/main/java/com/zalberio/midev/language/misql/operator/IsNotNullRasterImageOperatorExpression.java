/*
 * Connects the RASTER attribute type to the not-null test in AbstractIsNotNullOperatorExpression.
 * An anonymous signature subclass fixes the operand type and creates new expressions, each of
 * which is constructed with that one static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNotNullRasterImageOperatorExpression extends AbstractIsNotNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNotNullComparisonOperatorSignature(AttributeType.RASTER) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNotNullRasterImageOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNotNullRasterImageOperatorExpression() { super(SIGNATURE); }
}
