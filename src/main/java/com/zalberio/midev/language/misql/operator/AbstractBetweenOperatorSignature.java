package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * The basic between operator.
 *
 * <p>'_between' when viewed as an mi ml would be: (compareVal &gt;= minval) and (compareVal &lt;= maxval)
 */
abstract class AbstractBetweenOperatorSignature extends FunctionSignature implements MapInfoSQLOperatorSignature
{
    /**
     * The argument order compareVal, minval, maxval matches the indexes 0, 1, 2 that the between
     * expression evaluates. The result type is always BOOLEAN.
     */
    AbstractBetweenOperatorSignature(AttributeType lhsType, AttributeType minvalType, AttributeType maxvalType)
    {
        super("Between"
            , AttributeType.BOOLEAN
            , new ArgumentSignature("compareVal", lhsType)
            , new ArgumentSignature("minval", minvalType)
            , new ArgumentSignature("maxval", maxvalType)
        );
    }
}
