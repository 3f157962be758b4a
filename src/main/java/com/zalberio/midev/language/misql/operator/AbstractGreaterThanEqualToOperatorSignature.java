package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;

/**
 * The greater than or equal to comparison operator.
 */
abstract class AbstractGreaterThanEqualToOperatorSignature
    extends AbstractBinaryComparisonOperatorSignature
{
    /**
     * Fixes the token to ">=". The subclass picks the lhs and rhs types this overload accepts.
     */
    AbstractGreaterThanEqualToOperatorSignature(AttributeType lhsType, AttributeType rhsType)
    {
        super(">=", lhsType, rhsType);
    }
}
