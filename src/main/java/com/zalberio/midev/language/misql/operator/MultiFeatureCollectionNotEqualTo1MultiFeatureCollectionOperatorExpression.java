/*
 * Defines the first not-equal form between two multi-feature collections. Its signature extends
 * AbstractNotEqualTo1OperatorSignature with both operands MULTIFEATURE_COLLECTION and builds new
 * expressions. The comparison those expressions run is inherited from
 * AbstractBinaryComparisonOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class MultiFeatureCollectionNotEqualTo1MultiFeatureCollectionOperatorExpression extends AbstractBinaryComparisonOperatorExpression {
    private static final class MultiFeatureCollectionNotEqualTo1MultiFeatureCollectionOperatorSignature extends AbstractNotEqualTo1OperatorSignature {
        MultiFeatureCollectionNotEqualTo1MultiFeatureCollectionOperatorSignature() {
            super(AttributeType.MULTIFEATURE_COLLECTION,
                    AttributeType.MULTIFEATURE_COLLECTION);
        }

        @Override
        public AbstractOperatorExpression createOperatorExpression() {
            return new MultiFeatureCollectionNotEqualTo1MultiFeatureCollectionOperatorExpression();
        }
    }

    private static final FunctionSignature SIGNATURE =
        new MultiFeatureCollectionNotEqualTo1MultiFeatureCollectionOperatorSignature();

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    /**
     * NOT_EQUAL is passed here just as in the NotEqualTo2 variants, so the 1 and 2 families
     * evaluate alike and differ only in the signature base class.
     */
    MultiFeatureCollectionNotEqualTo1MultiFeatureCollectionOperatorExpression() { super(SIGNATURE, NOT_EQUAL); }

}
