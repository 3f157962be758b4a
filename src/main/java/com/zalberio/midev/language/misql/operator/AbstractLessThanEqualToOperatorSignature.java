package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;

/**
 * The less than or equal to comparison operator.
 */
abstract class AbstractLessThanEqualToOperatorSignature
    extends AbstractBinaryComparisonOperatorSignature
{
    /**
     * Fixes the token to "<=". The subclass picks the lhs and rhs types of the overload.
     */
    AbstractLessThanEqualToOperatorSignature(AttributeType lhsType, AttributeType rhsType)
    {
        super("<=", lhsType, rhsType);
    }
}
