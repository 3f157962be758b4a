/*
 * Connects the FEATURE_GEOMETRY attribute type to the null test in
 * AbstractIsNullOperatorExpression. An anonymous signature subclass fixes that operand type and
 * creates new expressions, each of which is constructed with the one static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNullFeatureGeometryOperatorExpression extends AbstractIsNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNullComparisonOperatorSignature(AttributeType.FEATURE_GEOMETRY) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNullFeatureGeometryOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNullFeatureGeometryOperatorExpression() { super(SIGNATURE); }
}
