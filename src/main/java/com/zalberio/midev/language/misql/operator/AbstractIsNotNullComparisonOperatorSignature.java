package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * The NULL test for the SQL Expression operator precedence. Evaluates to true if param is not NULL.
 */
abstract class AbstractIsNotNullComparisonOperatorSignature
    extends FunctionSignature
    implements MapInfoSQLOperatorSignature
{
    /**
     * Takes one argument named "argument", whose type selects the overload. The result is always
     * BOOLEAN.
     */
    AbstractIsNotNullComparisonOperatorSignature(AttributeType type)
    {
        super("Is Not Null", AttributeType.BOOLEAN, new ArgumentSignature("argument", type));
    }
}
