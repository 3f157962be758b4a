/*
 * Signature base for the not-equal operator in its != spelling; the <> spelling has a separate
 * base with the same argument shape.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;

/**
 * The not equal to comparison operator.
 */
abstract class AbstractNotEqualTo1OperatorSignature
    extends AbstractBinaryComparisonOperatorSignature
{
    AbstractNotEqualTo1OperatorSignature(AttributeType lhsType, AttributeType rhsType)
    {
        super("!=", lhsType, rhsType);
    }
}
