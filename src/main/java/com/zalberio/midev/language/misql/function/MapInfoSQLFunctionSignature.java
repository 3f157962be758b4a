package com.zalberio.midev.language.misql.function;

import com.zalberio.midev.language.misql.AbstractFunctionExpression;

/**
 * A signature of a MapInfo SQL function, which creates the function's expression.
 */
public interface MapInfoSQLFunctionSignature
{
    AbstractFunctionExpression createFunctionExpression();
}
