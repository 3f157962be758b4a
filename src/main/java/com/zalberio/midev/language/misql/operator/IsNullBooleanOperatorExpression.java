/*
 * Connects the BOOLEAN attribute type to the null test in AbstractIsNullOperatorExpression. An
 * anonymous signature subclass fixes the operand type and creates new expressions, each of which
 * is constructed with that one static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNullBooleanOperatorExpression extends AbstractIsNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNullComparisonOperatorSignature(AttributeType.BOOLEAN) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNullBooleanOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNullBooleanOperatorExpression() { super(SIGNATURE); }
}
