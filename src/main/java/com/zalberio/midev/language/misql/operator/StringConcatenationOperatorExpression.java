/*
 * Defines a concatenation operator with the symbol "+" over two STRING arguments. The nested
 * signature acts as the factory, and getShallowCopy routes through that factory, so a copy is a
 * freshly constructed expression rather than a field-by-field duplicate.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

final class StringConcatenationOperatorExpression extends AbstractStringConcatenationOperatorExpression
{
    private static final class Signature extends FunctionSignature implements MapInfoSQLOperatorSignature
    {
        Signature()
        {
            // Built with the symbol "+", the type STRING, and two STRING arguments named lhs and
            // rhs, in that order.
            super("+", AttributeType.STRING, new ArgumentSignature("lhs", AttributeType.STRING), new ArgumentSignature("rhs", AttributeType.STRING));
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new StringConcatenationOperatorExpression();
        }

    }

    private static final FunctionSignature SIGNATURE = new Signature();

    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }


    StringConcatenationOperatorExpression()
    {
        super(SIGNATURE);
    }

    public IExpression getShallowCopy()
    {
        // The cast is needed because SIGNATURE is declared as FunctionSignature. It succeeds
        // because the object is the nested Signature, which implements
        // MapInfoSQLOperatorSignature. The result carries nothing from this instance beyond what
        // the constructor sets.
        return ((MapInfoSQLOperatorSignature) SIGNATURE).createOperatorExpression();
    }

}
