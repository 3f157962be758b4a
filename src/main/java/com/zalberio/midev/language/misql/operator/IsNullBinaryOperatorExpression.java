/*
 * Connects the BINARY attribute type to the null test in AbstractIsNullOperatorExpression. An
 * anonymous signature subclass fixes the operand type and creates new expressions, each of which
 * is constructed with that one static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNullBinaryOperatorExpression extends AbstractIsNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNullComparisonOperatorSignature(AttributeType.BINARY) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNullBinaryOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNullBinaryOperatorExpression() { super(SIGNATURE); }
}
