/*
 * Connects the FEATURE_GEOMETRY attribute type to the not-null test in
 * AbstractIsNotNullOperatorExpression. An anonymous signature subclass fixes that operand type and
 * creates new expressions, each of which is constructed with the one static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNotNullFeatureGeometryOperatorExpression extends AbstractIsNotNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNotNullComparisonOperatorSignature(AttributeType.FEATURE_GEOMETRY) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNotNullFeatureGeometryOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNotNullFeatureGeometryOperatorExpression() { super(SIGNATURE); }
}
