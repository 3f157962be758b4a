/*
 * Connects the STYLE attribute type to the not-null test in AbstractIsNotNullOperatorExpression.
 * An anonymous signature subclass fixes the operand type and creates new expressions, each built
 * around that single static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNotNullStyleOperatorExpression extends AbstractIsNotNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNotNullComparisonOperatorSignature(AttributeType.STYLE) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNotNullStyleOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNotNullStyleOperatorExpression() { super(SIGNATURE); }
}
