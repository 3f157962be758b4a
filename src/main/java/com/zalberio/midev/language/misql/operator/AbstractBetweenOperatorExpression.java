/*
 * Evaluates an inclusive between test over three arguments, the value and two bounds, each
 * evaluated into its own reusable AllType holder. A null in any of them gives false, and bounds
 * given in reverse order are swapped before the value is checked against both ends.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.feature.util.Compare;
import com.zalberio.midev.feature.util.CompareResult;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

/**
 * <p>The basic between operator.</p>
 */
abstract class AbstractBetweenOperatorExpression extends AbstractOperatorExpression
{
    private FunctionSignature m_signature;
    private AllType m_compareValue;
    private AllType m_minValue;
    private AllType m_maxValue;


    AbstractBetweenOperatorExpression(FunctionSignature signature)
    {
        super(signature);
        m_signature = signature;
        m_compareValue = new AllType();
        m_minValue = new AllType();
        m_maxValue = new AllType();
    }

    /**
     * {@inheritDoc}
     *
     * @return {@inheritDoc}
     */
    public IExpression getShallowCopy()
    {
        // Creates a fresh instance through the signature kept at construction; the cast requires
        // that signature to implement MapInfoSQLOperatorSignature.
        return ((MapInfoSQLOperatorSignature) m_signature).createOperatorExpression();
    }

    public void evaluate(AllType result)
    {
        boolean boolResult = false;
        evaluateAndValidateArgument(0, m_compareValue);
        evaluateAndValidateArgument(1, m_minValue);
        evaluateAndValidateArgument(2, m_maxValue);

        // Any null argument skips both tests, so the result is false, not null.
        if (!(m_compareValue.isNull() || m_minValue.isNull() || m_maxValue.isNull()))
        {
            // we want to swap the min and max values if max is less than min
            CompareResult compareResult = Compare.Compare(m_maxValue, m_minValue);
            if (compareResult == CompareResult.LESS_THAN)
            {
                // The result holder is scratch space for the swap, which is safe because it is
                // overwritten at the end: value 5 with min 10 and max 1 becomes bounds 1 and 10,
                // giving true.
                result.setValue(m_minValue, true);
                m_minValue.setValue(m_maxValue, true);
                m_maxValue.setValue(result, true);
            }
            CompareResult comparisonResult = Compare.Compare(m_compareValue, m_minValue);
            if (comparisonResult == CompareResult.EQUAL || comparisonResult == CompareResult.GREATER_THAN)
            {
                comparisonResult = Compare.Compare(m_compareValue, m_maxValue);
                boolResult = (comparisonResult == CompareResult.EQUAL || comparisonResult == CompareResult.LESS_THAN);
            }
        }
        result.setBoolean(boolResult);
    }
}
