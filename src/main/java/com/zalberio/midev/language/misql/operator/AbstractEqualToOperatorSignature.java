/*
 * Signature base for the equality operator, fixing the token to = and leaving both argument types
 * to subclasses.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;

/**
 * The equality comparison operator.
 */
abstract class AbstractEqualToOperatorSignature
    extends AbstractBinaryComparisonOperatorSignature
{
    AbstractEqualToOperatorSignature(AttributeType lhsType, AttributeType rhsType)
    {
        super("=", lhsType, rhsType);
    }
}
