/*
 * Same two-STRING concatenation as the "+" operator, but registered under the symbol "&" through
 * its own nested signature. The static signature is both the lookup result and the factory that
 * getShallowCopy calls, so copies start from a plain constructor call.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

/**
 * Internal binary string concatenator
 */
final class StringConcatenationOperatorExpression2 extends AbstractStringConcatenationOperatorExpression
{
    private static final class Signature extends FunctionSignature implements MapInfoSQLOperatorSignature
    {
        Signature()
        {
            // Only the symbol "&" separates this signature from the "+" one. The type STRING and
            // the lhs and rhs STRING arguments are identical.
            super("&", AttributeType.STRING, new ArgumentSignature("lhs", AttributeType.STRING), new ArgumentSignature("rhs", AttributeType.STRING));
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new StringConcatenationOperatorExpression2();
        }

    }

    private static final FunctionSignature SIGNATURE = new Signature();

    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }


    StringConcatenationOperatorExpression2()
    {
        super(SIGNATURE);
    }

    public IExpression getShallowCopy()
    {
        // Casts the statically typed FunctionSignature back to MapInfoSQLOperatorSignature to
        // reach the factory. The cast holds because SIGNATURE is always the nested Signature. The
        // new expression does not inherit any state from this one.
        return ((MapInfoSQLOperatorSignature) SIGNATURE).createOperatorExpression();
    }

}
