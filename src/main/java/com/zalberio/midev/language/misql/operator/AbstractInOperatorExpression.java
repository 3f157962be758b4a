package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.feature.util.CompareResult;
import com.zalberio.midev.language.misql.ExpressionType;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.ListQualifier;
import com.zalberio.midev.language.misql.MISqlLanguage;

import java.util.EnumSet;

/**
 * The <code>in</code> operator. Evaluates to <code>true</code> if any of the elements of the 'rhs' 
 * feature collection are equal to the left-hand-side (evaluates 'lhs' == 
 * <code>ANY rhs</code>). 
 */
abstract class AbstractInOperatorExpression extends AbstractOperatorExpression
{
    /**
     * Reused buffers. The rhs buffer also caches a constant collection between calls.
     */
    private AllType m_lhsValue;
    private AllType m_rhsValue;

    AbstractInOperatorExpression(FunctionSignature signature)
    {
        super(signature);
        m_lhsValue = new AllType();
        m_rhsValue = new AllType();
    }

    /**
     * Determines whether an expression is equal for any element of another expression.  Each 
     * element of the right-hand-side expression is compared to the left-hand-side expression.
     * {@link MISqlLanguage#compareValueToFeatureCollection} is used to implement this 
     * functionality
     * 
     * @param result the result of evaluating the expression
     */
    public void evaluate(AllType result)
    {
        // lhs is evaluated on every call, with no constant caching.
        evaluateAndValidateArgument(0, m_lhsValue);

        // A constant rhs is evaluated once. A null cached value makes it re-evaluate on each call.
        IExpression rhs = getChildren().get(1);
        if (rhs.getExpressionType() != ExpressionType.CONSTANT
            || m_rhsValue.isNull())
        {
            evaluateAndValidateArgument(1, m_rhsValue);
        }
        // Uses ANY with only EQUAL, so In is true when some element of rhs compares equal to lhs.
        boolean boolResult = MISqlLanguage.compareValueToFeatureCollection(m_lhsValue,
                                                                           m_rhsValue,
                                                                           ListQualifier.ANY,
                                                                           EnumSet.of(CompareResult.EQUAL));
        result.setBoolean(boolResult);
    }
}
