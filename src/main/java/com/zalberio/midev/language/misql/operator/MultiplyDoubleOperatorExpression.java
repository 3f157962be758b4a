/*
 * Multiplies two double operands for the * operator. The nested Signature declares DOUBLE
 * arguments and a DOUBLE result and builds new expressions. evaluate reads each child into the
 * shared result object in turn.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

final class MultiplyDoubleOperatorExpression extends AbstractOperatorExpression {
    private static final class Signature extends FunctionSignature implements MapInfoSQLOperatorSignature {
        Signature() {
            super("*", AttributeType.DOUBLE, new ArgumentSignature("lhs", AttributeType.DOUBLE),
                    new ArgumentSignature("rhs", AttributeType.DOUBLE));
        }

        @Override
        public AbstractOperatorExpression createOperatorExpression() { return new MultiplyDoubleOperatorExpression(); }
    }

    private static final FunctionSignature SIGNATURE = new Signature();

    public static FunctionSignature getMapInfoSQLOperatorSignature() { return SIGNATURE; }

    MultiplyDoubleOperatorExpression() { super(SIGNATURE); }


    @Override
    public IExpression getShallowCopy() {
        // The copy carries no state from this instance; the factory just returns a new expression.
        return ((MapInfoSQLOperatorSignature)SIGNATURE).createOperatorExpression();
    }

    @Override
    public void evaluate(AllType result) {
        // If lhs is null, rhs is never evaluated and result stays null. For example, 2.5 * 4.0
        // stores 10.0, while NaN or infinity follow ordinary double arithmetic.
        evaluateAndValidateArgument(0, result);
        if (result.isNull()) { return; }
        double lhsValue = result.getDouble();
        evaluateAndValidateArgument(1, result);
        if (result.isNull()) { return; }
        double rhsValue = result.getDouble();
        result.setDouble(lhsValue * rhsValue);
    }

}
