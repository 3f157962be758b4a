/*
 * Connects the MULTIFEATURE_COLLECTION attribute type to the null test in
 * AbstractIsNullOperatorExpression. An anonymous signature subclass fixes that operand type and
 * creates new expressions, each of which is constructed with the one shared static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNullMultiFeatureCollectionOperatorExpression extends AbstractIsNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNullComparisonOperatorSignature(AttributeType.MULTIFEATURE_COLLECTION) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNullMultiFeatureCollectionOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNullMultiFeatureCollectionOperatorExpression() { super(SIGNATURE); }
}
