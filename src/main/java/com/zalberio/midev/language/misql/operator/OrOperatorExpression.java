/*
 * Logical Or over two boolean arguments, evaluated left to right in one AllType holder. Argument 1
 * is evaluated only when argument 0 is false or null, so a true left side skips the right side
 * entirely. The nested signature names the operator and is the factory that getShallowCopy uses.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

final class OrOperatorExpression extends AbstractOperatorExpression
{
    private static final class OrOperatorSignature extends FunctionSignature implements MapInfoSQLOperatorSignature
    {
        OrOperatorSignature()
        {
            super(
                "Or",
                AttributeType.BOOLEAN,
                new ArgumentSignature("lhs", AttributeType.BOOLEAN),
                new ArgumentSignature("rhs", AttributeType.BOOLEAN));
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new OrOperatorExpression();
        }
    }

    private static final FunctionSignature SIGNATURE = new OrOperatorSignature();

    /**
     * Obtains the function signature for this operator expression.
     */
    public static FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    OrOperatorExpression()
    {
        super(SIGNATURE);
    }

    public IExpression getShallowCopy()
    {
        return ((MapInfoSQLOperatorSignature)SIGNATURE).createOperatorExpression();
    }

    public void evaluate(AllType result)
    {
        this.evaluateAndValidateArgument(0, result);

        if (result.isNull())
        {
            // A null left side is replaced by false and execution falls through, so the right side
            // alone then decides the outcome.
            result.setBoolean(false);
        }

        boolean lhsValue = result.getBoolean();

        if (lhsValue)
        {
            result.setBoolean(true);
        }
        else
        {
            // This is reached only when the left side is false, and it overwrites the holder with
            // argument 1.
            this.evaluateAndValidateArgument(1, result);

            if (result.isNull())
            {
                // A null right side also counts as false, so both null Or null and false Or null
                // give false.
                result.setBoolean(false);
                return;
            }

            boolean rhsValue = result.getBoolean();

            result.setBoolean(rhsValue);
        }
    }
}
