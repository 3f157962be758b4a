/*
 * Signature base for the less-than operator, fixing the token to < while subclasses choose the
 * left and right argument types.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;

/**
 * The less than comparison operator.
 */
abstract class AbstractLessThanOperatorSignature
    extends AbstractBinaryComparisonOperatorSignature
{
    AbstractLessThanOperatorSignature(AttributeType lhsType, AttributeType rhsType)
    {
        super("<", lhsType, rhsType);
    }
}
