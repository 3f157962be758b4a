/*
 * Defines equality between two multi-feature collections. The nested signature fixes both operand
 * types to MULTIFEATURE_COLLECTION and acts as the factory. The comparison itself is inherited
 * from AbstractBinaryComparisonOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class MultiFeatureCollectionEqualToMultiFeatureCollectionOperatorExpression
extends AbstractBinaryComparisonOperatorExpression {
    private static final class MultiFeatureCollectionEqualToMultiFeatureCollectionOperatorSignature
        extends AbstractEqualToOperatorSignature {
        MultiFeatureCollectionEqualToMultiFeatureCollectionOperatorSignature() {
            super(AttributeType.MULTIFEATURE_COLLECTION, AttributeType.MULTIFEATURE_COLLECTION);
        }

        @Override
        public AbstractOperatorExpression createOperatorExpression() {
            return new MultiFeatureCollectionEqualToMultiFeatureCollectionOperatorExpression();
        }
    }

    private static final FunctionSignature SIGNATURE =
        new MultiFeatureCollectionEqualToMultiFeatureCollectionOperatorSignature();

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    /**
     * Passes the shared signature plus EQUAL, the mode the inherited comparison runs with. The
     * constructor is package-private, so instances come from the signature factory or from code in
     * this package.
     */
    MultiFeatureCollectionEqualToMultiFeatureCollectionOperatorExpression() { super(SIGNATURE, EQUAL); }
}
