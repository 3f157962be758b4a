/*
 * Defines the second not-equal form between a multi-feature collection and a feature collection.
 * Its signature extends AbstractNotEqualTo2OperatorSignature and doubles as the factory. The
 * constructor hands NOT_EQUAL to the inherited comparison.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class MultiFeatureCollectionNotEqualTo2QualifiedListOperatorExpression
 extends AbstractBinaryComparisonOperatorExpression {
    private static final class MultiFeatureCollectionNotEqualTo2QualifiedListOperatorSignature
        extends AbstractNotEqualTo2OperatorSignature {
        MultiFeatureCollectionNotEqualTo2QualifiedListOperatorSignature() {
            // The left operand is MULTIFEATURE_COLLECTION and the right is FEATURE_COLLECTION, in
            // that positional order.
            super(AttributeType.MULTIFEATURE_COLLECTION, AttributeType.FEATURE_COLLECTION);
        }

        @Override
        public AbstractOperatorExpression createOperatorExpression() {
            return new MultiFeatureCollectionNotEqualTo2QualifiedListOperatorExpression();
        }
    }

    private static final FunctionSignature SIGNATURE =
        new MultiFeatureCollectionNotEqualTo2QualifiedListOperatorSignature();

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    MultiFeatureCollectionNotEqualTo2QualifiedListOperatorExpression() {  super(SIGNATURE, NOT_EQUAL); }
}
