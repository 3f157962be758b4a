/*
 * Defines the first not-equal form between a multi-feature collection and a feature collection.
 * Its signature extends AbstractNotEqualTo1OperatorSignature and doubles as the factory. The
 * constructor hands NOT_EQUAL to the inherited comparison.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class MultiFeatureCollectionNotEqualTo1QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression {
    private static final class MultiFeatureCollectionNotEqualTo1QualifiedListOperatorSignature extends AbstractNotEqualTo1OperatorSignature {
        MultiFeatureCollectionNotEqualTo1QualifiedListOperatorSignature() {
            // The left operand stays MULTIFEATURE_COLLECTION and the right is FEATURE_COLLECTION.
            // Arguments are positional, so swapping these would describe a different operand
            // order.
            super(AttributeType.MULTIFEATURE_COLLECTION,
                    AttributeType.FEATURE_COLLECTION);
        }

        @Override
        public AbstractOperatorExpression createOperatorExpression() {
            return new MultiFeatureCollectionNotEqualTo1QualifiedListOperatorExpression();
        }
    }

    private static final FunctionSignature SIGNATURE =
        new MultiFeatureCollectionNotEqualTo1QualifiedListOperatorSignature();

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    MultiFeatureCollectionNotEqualTo1QualifiedListOperatorExpression() { super(SIGNATURE, NOT_EQUAL); }
}
