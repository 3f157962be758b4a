/*
 * Connects the DATE attribute type to the not-null test in AbstractIsNotNullOperatorExpression. An
 * anonymous signature subclass fixes the operand type and creates new expressions, each built
 * around that single static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNotNullDateOperatorExpression extends AbstractIsNotNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNotNullComparisonOperatorSignature(AttributeType.DATE) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNotNullDateOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNotNullDateOperatorExpression() { super(SIGNATURE); }
}
