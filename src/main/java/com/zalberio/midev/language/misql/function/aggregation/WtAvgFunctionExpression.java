package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.accumulate.WeightedAverageAccumulator;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IAggregatingExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * WtAvg function expression (weighted average)
 */
public final class WtAvgFunctionExpression extends AbstractFunctionExpression implements IAggregatingExpression {

    /**
     * signature class for the WtAvg function
     */
    private static final class WtAvgFunctionSignature
        extends FunctionSignature
        implements MapInfoSQLFunctionSignature {
        /**
         * construct an instance of this class
         */
        WtAvgFunctionSignature() {
            super("WtAvg", AttributeType.DOUBLE,
                    new ArgumentSignature("argument", AttributeType.DOUBLE),
                    new ArgumentSignature("weight", AttributeType.DOUBLE));
        }

        /**
         * create an new AbstractFunctionExpression
         */
        public final AbstractFunctionExpression createFunctionExpression() {
            return new WtAvgFunctionExpression();
        }
    }

    /**
     * function signature for this function
     */
    private static final FunctionSignature SIGNATURE = new WtAvgFunctionSignature();

    /**
     * get the signature for this function
     */
    public static FunctionSignature getMapInfoSQLFunctionSignature() {
        return SIGNATURE;
    }

    /**
     * accumulate weighted values
     */
    private WeightedAverageAccumulator m_accumulator = null;

    /**
     * the weight of the value being accumulated
     */
    private final AllType m_weight = new AllType();

    /**
     * construct an instance of this class
     */
    WtAvgFunctionExpression() {
        super(SIGNATURE);
    }

    /**
     * get a new instance of this class with the same parameters
     * @see com.zalberio.midev.language.misql.IExpression#getShallowCopy()
     * @return a copy of this expression
     */
    public final IExpression getShallowCopy() {
        return ((MapInfoSQLFunctionSignature)SIGNATURE).createFunctionExpression();
    }

    /**
     * @see com.zalberio.midev.language.misql.IAggregatingExpression#accumulate(com.zalberio.midev.feature.impl.AllType)
     */
    public final void accumulate(AllType value) {
        evaluateAndValidateArgument(0, value);
        evaluateAndValidateArgument(1, m_weight);
        m_accumulator.accumulate(value, m_weight);
    }

    public final void initializeAccumulators() {
        if (m_accumulator == null) {
            m_accumulator = new WeightedAverageAccumulator();
        }
        m_accumulator.initialize();
    }

    public final void destroyAccumulators() {
        m_accumulator = null;
    }

    public void evaluate(AllType value) {
        m_accumulator.getWtAvg(value);
    }
}
