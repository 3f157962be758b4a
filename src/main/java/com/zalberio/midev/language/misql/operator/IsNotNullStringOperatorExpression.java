/*
 * Connects the STRING attribute type to the not-null test in AbstractIsNotNullOperatorExpression.
 * An anonymous signature subclass fixes the operand type and creates new expressions, each built
 * around that single static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNotNullStringOperatorExpression extends AbstractIsNotNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNotNullComparisonOperatorSignature(AttributeType.STRING) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNotNullStringOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNotNullStringOperatorExpression() { super(SIGNATURE); }
}
