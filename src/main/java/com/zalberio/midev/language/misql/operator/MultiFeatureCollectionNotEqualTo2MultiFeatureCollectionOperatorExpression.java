/*
 * Defines the second not-equal form between two multi-feature collections. Its signature extends
 * AbstractNotEqualTo2OperatorSignature with both operands MULTIFEATURE_COLLECTION and builds new
 * expressions. Those expressions inherit their comparison from
 * AbstractBinaryComparisonOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class MultiFeatureCollectionNotEqualTo2MultiFeatureCollectionOperatorExpression
extends AbstractBinaryComparisonOperatorExpression {
    private static final class MultiFeatureCollectionNotEqualTo2MultiFeatureCollectionOperatorSignature
        extends AbstractNotEqualTo2OperatorSignature {
        MultiFeatureCollectionNotEqualTo2MultiFeatureCollectionOperatorSignature() {
            super(AttributeType.MULTIFEATURE_COLLECTION, AttributeType.MULTIFEATURE_COLLECTION);
        }

        @Override
        public AbstractOperatorExpression createOperatorExpression() {
            return new MultiFeatureCollectionNotEqualTo2MultiFeatureCollectionOperatorExpression();
        }
    }

    private static final FunctionSignature SIGNATURE =
        new MultiFeatureCollectionNotEqualTo2MultiFeatureCollectionOperatorSignature();

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    /**
     * Uses the same NOT_EQUAL mode as the NotEqualTo1 variant, so only the signature base class
     * separates the two forms.
     */
    MultiFeatureCollectionNotEqualTo2MultiFeatureCollectionOperatorExpression() { super(SIGNATURE, NOT_EQUAL); }

}
