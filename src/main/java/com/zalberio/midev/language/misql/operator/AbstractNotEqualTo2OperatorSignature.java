/*
 * Signature base for the not-equal operator in its <> spelling, matching the != base except for
 * the token.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;

/**
 * The not equal to comparison operator.
 */
abstract class AbstractNotEqualTo2OperatorSignature
    extends AbstractBinaryComparisonOperatorSignature
{
    AbstractNotEqualTo2OperatorSignature(AttributeType lhsType, AttributeType rhsType)
    {
        super("<>", lhsType, rhsType);
    }
}
