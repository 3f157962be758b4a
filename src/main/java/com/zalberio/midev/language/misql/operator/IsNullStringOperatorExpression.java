/*
 * Provides the null-test operator for string operands. One shared signature does two jobs: it is
 * an anonymous AbstractIsNullComparisonOperatorSignature typed AttributeType.STRING, and it is the
 * factory that builds these expressions.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNullStringOperatorExpression extends AbstractIsNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNullComparisonOperatorSignature(AttributeType.STRING) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNullStringOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    /**
     * Every instance is bound to that same shared signature object.
     */
    IsNullStringOperatorExpression() { super(SIGNATURE); }
}
