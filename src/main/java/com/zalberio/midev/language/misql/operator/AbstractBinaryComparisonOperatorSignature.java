/*
 * Base signature for two-argument comparison operators, where each subclass supplies the operator
 * token and both argument types, and the return type is fixed to boolean.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * The basic comparison operator.
 */
abstract class AbstractBinaryComparisonOperatorSignature extends FunctionSignature
                                                         implements MapInfoSQLOperatorSignature
{
    AbstractBinaryComparisonOperatorSignature(String token, AttributeType lhsType, AttributeType rhsType)
    {
        // Arguments are named lhs and rhs, in that order.
        super(token
            , AttributeType.BOOLEAN
            , new ArgumentSignature("lhs", lhsType)
            , new ArgumentSignature("rhs", rhsType)
        );
    }
}
