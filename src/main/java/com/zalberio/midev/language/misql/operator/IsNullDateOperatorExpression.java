/*
 * Connects the DATE attribute type to the null test in AbstractIsNullOperatorExpression. An
 * anonymous signature subclass fixes the operand type and creates new expressions, each built
 * around that single static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNullDateOperatorExpression extends AbstractIsNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNullComparisonOperatorSignature(AttributeType.DATE) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNullDateOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNullDateOperatorExpression() { super(SIGNATURE); }
}
