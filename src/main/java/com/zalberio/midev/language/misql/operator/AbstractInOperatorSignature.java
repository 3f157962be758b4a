/*
 * Signature base for the In operator, which returns boolean and takes a left argument of the
 * subclass's chosen type plus a right argument that must be a feature collection.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * <p>The <code>in</code> operator. </p>
 */
abstract class AbstractInOperatorSignature extends FunctionSignature
                                           implements MapInfoSQLOperatorSignature
{
    AbstractInOperatorSignature(AttributeType lhsType)
    {
        super("In"
            , AttributeType.BOOLEAN
            , new ArgumentSignature("lhs", lhsType)
            , new ArgumentSignature("rhs", AttributeType.FEATURE_COLLECTION)
        );
    }
}
