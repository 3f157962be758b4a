/*
 * Implements the Trim string function, which removes leading and trailing whitespace from its one
 * string argument. The argument is evaluated into the AllType holder passed to evaluate, and the
 * trimmed string replaces it there. A null argument stays null because the holder is returned
 * untouched. The nested signature declares the name, the string result and the single argument,
 * and it creates fresh instances for getShallowCopy.
 */
package com.zalberio.midev.language.misql.function.string;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.FunctionOperations;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

final public class TrimFunctionExpression extends AbstractFunctionExpression
{
    private static final class TrimFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {
        TrimFunctionSignature()
        {
            super("Trim", AttributeType.STRING,
                  new ArgumentSignature("str", AttributeType.STRING));
        }

        public AbstractFunctionExpression createFunctionExpression()
        {
            return new TrimFunctionExpression();
        }
    }

    /**
     * Every instance and every shallow copy share this one signature.
     */
    private static final FunctionSignature SIGNATURE = new TrimFunctionSignature();

    public static FunctionSignature getMapInfoSQLFunctionSignature()
    {
        return SIGNATURE;
    }

    TrimFunctionExpression()
    {
        super(SIGNATURE);
    }

    public int getValueWidth()
    {
        // Trimming never lengthens a string, so the argument's width is reused as the result
        // width.
        return FunctionOperations.getArgumentValueWidth(this, 0);
    }

    public IExpression getShallowCopy()
    {
        return ((MapInfoSQLFunctionSignature) SIGNATURE).createFunctionExpression();
    }

    public void evaluate(AllType value)
    {
        this.evaluateAndValidateArgument(0, value);
        if (value.isNull())
            return;
        final String strValue = value.getString();
        // String.trim strips leading and trailing characters up to U+0020, which includes tabs and
        // newlines, so " \tab  " becomes "ab".
        final String newValue = strValue.trim();
        value.setString(newValue);
    }
}
