/*
 * Signature base for the greater-than operator, fixing the token to > while subclasses choose the
 * left and right argument types.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;

/**
 * The greater than comparison operator.
 */
abstract class AbstractGreaterThanOperatorSignature
    extends AbstractBinaryComparisonOperatorSignature
{
    AbstractGreaterThanOperatorSignature(AttributeType lhsType, AttributeType rhsType)
    {
        super(">", lhsType, rhsType);
    }
}
