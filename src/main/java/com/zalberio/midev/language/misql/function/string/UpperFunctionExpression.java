/*
 * Implements the Upper string function, which converts its one string argument to upper case. The
 * argument is evaluated into the AllType holder given to evaluate, and the converted text is
 * written back into the same holder. A null argument is returned as null without conversion. The
 * nested signature declares the name and the single string argument, and it is the factory used by
 * getShallowCopy.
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

final public class UpperFunctionExpression extends AbstractFunctionExpression
{
    private static final class UpperFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
    {
        UpperFunctionSignature()
        {
            super("Upper", AttributeType.STRING,
                  new ArgumentSignature("str", AttributeType.STRING));
        }

        public AbstractFunctionExpression createFunctionExpression()
        {
            return new UpperFunctionExpression();
        }
    }

    /**
     * One shared signature backs every instance of this class.
     */
    private static final FunctionSignature SIGNATURE = new UpperFunctionSignature();

    public static FunctionSignature getMapInfoSQLFunctionSignature()
    {
        return SIGNATURE;
    }

    UpperFunctionExpression()
    {
        super(SIGNATURE);
    }

    public IExpression getShallowCopy()
    {
        return ((MapInfoSQLFunctionSignature) SIGNATURE).createFunctionExpression();
    }

    @Override
	public int getValueWidth()
    {
        // The result width is taken to be the same as the argument's width.
        return FunctionOperations.getArgumentValueWidth(this, 0);
    }

    public void evaluate(AllType value)
    {
        this.evaluateAndValidateArgument(0, value);
        if (value.isNull())
            return;
        String string = value.getString();
        // The no-argument toUpperCase uses the JVM's default locale; for example, "abc" becomes
        // "ABC".
        String newstring = string.toUpperCase();
        value.setString(newstring);
    }
}
