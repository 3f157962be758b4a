/*
 * Logical Not for a boolean argument: argument 0 is evaluated into the AllType holder and its
 * inverse is written back in place. The nested signature class names the operator and acts as the
 * factory that getShallowCopy uses.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

final class NotOperatorExpression extends AbstractOperatorExpression
{
    private static final class NotOperatorSignature extends FunctionSignature implements MapInfoSQLOperatorSignature
    {
        NotOperatorSignature()
        {
            super("Not", AttributeType.BOOLEAN, new ArgumentSignature("arg", AttributeType.BOOLEAN));
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new NotOperatorExpression();
        }
    }

    private static final FunctionSignature SIGNATURE = new NotOperatorSignature();

    /**
     * Obtains the function signature for this operator expression.
     */
    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    NotOperatorExpression()
    {
        super(SIGNATURE);
    }

    public IExpression getShallowCopy()
    {
        return ((MapInfoSQLOperatorSignature)SIGNATURE).createOperatorExpression();
    }

    public void evaluate(AllType result)
    {
        // The holder serves as both input buffer and output slot, so no separate value object is
        // needed.
        this.evaluateAndValidateArgument(0, result);

        if (result.isNull())
        {
            // A null argument yields false rather than null or true, so Not of null and Not of
            // true give the same result.
            result.setBoolean(false);
        }
        else
        {
            boolean argValue = result.getBoolean();
            result.setBoolean(!argValue);
        }
    }
}
