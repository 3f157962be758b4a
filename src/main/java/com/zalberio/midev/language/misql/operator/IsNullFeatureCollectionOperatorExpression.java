/*
 * Connects the FEATURE_COLLECTION attribute type to the null test in
 * AbstractIsNullOperatorExpression. An anonymous signature subclass fixes that operand type and
 * creates new expressions, each of which is constructed with the one shared static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNullFeatureCollectionOperatorExpression extends AbstractIsNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNullComparisonOperatorSignature(AttributeType.FEATURE_COLLECTION) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNullFeatureCollectionOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNullFeatureCollectionOperatorExpression() { super(SIGNATURE); }
}
