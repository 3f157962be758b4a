/*
 * Connects the FEATURE_COLLECTION attribute type to the not-null test in
 * AbstractIsNotNullOperatorExpression. An anonymous signature subclass fixes that operand type and
 * creates new expressions, each of which is constructed with the one static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNotNullFeatureCollectionOperatorExpression extends AbstractIsNotNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNotNullComparisonOperatorSignature(AttributeType.FEATURE_COLLECTION) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNotNullFeatureCollectionOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNotNullFeatureCollectionOperatorExpression() { super(SIGNATURE); }
}
