/*
 * Provides the null-test operator for style operands. One shared signature does two jobs: it is an
 * anonymous AbstractIsNullComparisonOperatorSignature typed AttributeType.STYLE, and it is the
 * factory that builds these expressions.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNullStyleOperatorExpression extends AbstractIsNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNullComparisonOperatorSignature(AttributeType.STYLE) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNullStyleOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    /**
     * Every instance is bound to that same shared signature object.
     */
    IsNullStyleOperatorExpression() { super(SIGNATURE); }
}
