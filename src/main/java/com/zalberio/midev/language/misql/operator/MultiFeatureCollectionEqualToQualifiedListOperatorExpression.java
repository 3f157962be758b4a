/*
 * Defines equality between a multi-feature collection on the left and a feature collection on the
 * right. The nested signature sets those operand types in that order and creates new expressions.
 * All comparison logic is inherited from the binary comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class MultiFeatureCollectionEqualToQualifiedListOperatorExpression
extends AbstractBinaryComparisonOperatorExpression {
    private static final class MultiFeatureCollectionEqualToQualifiedListOperatorSignature
        extends AbstractEqualToOperatorSignature {
        MultiFeatureCollectionEqualToQualifiedListOperatorSignature() {
            // The FEATURE_COLLECTION right operand distinguishes this signature from the equality
            // signature whose operands are both MULTIFEATURE_COLLECTION.
            super(AttributeType.MULTIFEATURE_COLLECTION, AttributeType.FEATURE_COLLECTION);
        }

        @Override
        public AbstractOperatorExpression createOperatorExpression() {
            return new MultiFeatureCollectionEqualToQualifiedListOperatorExpression();
        }
    }

    private static final FunctionSignature SIGNATURE =
        new MultiFeatureCollectionEqualToQualifiedListOperatorSignature();

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    MultiFeatureCollectionEqualToQualifiedListOperatorExpression() { super(SIGNATURE, EQUAL); }

}
