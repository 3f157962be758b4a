/*
 * Evaluates a boolean And over two arguments, using one AllType buffer for each argument value and
 * for the answer. evaluate reads the left argument first and reads the right one only when the
 * left is true, so a false left side skips the right side entirely. A null in either evaluated
 * argument gives false, not null. One static signature names the operator and acts as the factory,
 * and both the signature and getShallowCopy build new expressions through
 * createOperatorExpression.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

/**
 * ANDs two boolean arguments using java && semantics; a null argument yields false.
 */
final class AndOperatorExpression extends AbstractOperatorExpression
{
    static public FunctionSignature getMapInfoSQLOperatorSignature()
    {
        return SIGNATURE;
    }

    private final static class AndOperatorSignature extends FunctionSignature implements
            MapInfoSQLOperatorSignature
    {
        AndOperatorSignature()
        {
            // The operator is named "And", returns BOOLEAN and takes two BOOLEAN arguments named
            // lhs and rhs.
            super("And", AttributeType.BOOLEAN, new ArgumentSignature("lhs",
                    AttributeType.BOOLEAN), new ArgumentSignature("rhs", AttributeType.BOOLEAN));
        }

        public AbstractOperatorExpression createOperatorExpression()
        {
            return new AndOperatorExpression();
        }
    }
    private final static FunctionSignature SIGNATURE = new AndOperatorSignature();

    AndOperatorExpression()
    {
        super(SIGNATURE);
    }

    public IExpression getShallowCopy()
    {
        // The copy is built by the shared signature's factory, the same way the constructor path
        // builds any new instance.
        return ((MapInfoSQLOperatorSignature)SIGNATURE).createOperatorExpression();
    }

    public void evaluate(final AllType result)
    {
        this.evaluateAndValidateArgument(0, result);
        if (result.isNull())
        {
            // Null left side: the answer is false and the right argument is never evaluated.
            result.setBoolean(false);
            return;
        }
        final boolean lhsValue = result.getBoolean();
        if (lhsValue)
        {
            // Overwriting the buffer is fine here because the left value was already copied into
            // lhsValue.
            this.evaluateAndValidateArgument(1, result);
            if (result.isNull())
            {
                result.setBoolean(false);
                return;
            }

            final boolean rhsValue = result.getBoolean();
            result.setBoolean(rhsValue);
            return;
        }
        // The left side was false, so the answer is false without touching rhs; for example, lhs
        // false with rhs null still gives false.
        result.setBoolean(lhsValue);
    }
}
