/*
 * Connects the TIMESPAN attribute type to the not-null test in
 * AbstractIsNotNullOperatorExpression. An anonymous signature subclass fixes the operand type and
 * creates new expressions, each of which is constructed with that one static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNotNullTimespanOperatorExpression extends AbstractIsNotNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNotNullComparisonOperatorSignature(AttributeType.TIMESPAN) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNotNullTimespanOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNotNullTimespanOperatorExpression() { super(SIGNATURE); }
}
