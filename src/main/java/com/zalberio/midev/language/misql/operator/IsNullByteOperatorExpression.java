/*
 * Connects the BYTE attribute type to the null test in AbstractIsNullOperatorExpression. An
 * anonymous signature subclass fixes the operand type and creates new expressions, each built
 * around that single static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNullByteOperatorExpression extends AbstractIsNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNullComparisonOperatorSignature(AttributeType.BYTE) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNullByteOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNullByteOperatorExpression() { super(SIGNATURE); }
}
