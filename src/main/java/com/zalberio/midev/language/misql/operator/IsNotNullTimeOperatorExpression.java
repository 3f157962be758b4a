/*
 * Connects the TIME attribute type to the not-null test in AbstractIsNotNullOperatorExpression. An
 * anonymous signature subclass fixes the operand type and creates new expressions, each built
 * around that single static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNotNullTimeOperatorExpression extends AbstractIsNotNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNotNullComparisonOperatorSignature(AttributeType.TIME) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNotNullTimeOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNotNullTimeOperatorExpression() { super(SIGNATURE); }
}
