/*
 * Provides the null-test operator for time operands. One shared signature does two jobs: it is an
 * anonymous AbstractIsNullComparisonOperatorSignature typed AttributeType.TIME, and it is the
 * factory that builds these expressions.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNullTimeOperatorExpression extends AbstractIsNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNullComparisonOperatorSignature(AttributeType.TIME) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNullTimeOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    /**
     * Every instance is bound to that same shared signature object.
     */
    IsNullTimeOperatorExpression() { super(SIGNATURE); }
}
