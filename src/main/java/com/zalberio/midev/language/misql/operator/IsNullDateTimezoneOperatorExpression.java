/*
 * Connects the DATE_TIME_ZONE attribute type to the null test in AbstractIsNullOperatorExpression.
 * An anonymous signature subclass fixes that operand type and creates new expressions, each of
 * which is constructed with the one static signature.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class IsNullDateTimezoneOperatorExpression extends AbstractIsNullOperatorExpression {
    private static final FunctionSignature SIGNATURE =
        new AbstractIsNullComparisonOperatorSignature(AttributeType.DATE_TIME_ZONE) {
                @Override
                public AbstractOperatorExpression createOperatorExpression() { return new IsNullDateTimezoneOperatorExpression(); }
            };

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    IsNullDateTimezoneOperatorExpression() { super(SIGNATURE); }
}
