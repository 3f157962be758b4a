package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.accumulate.NumericAccumulator;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IAggregatingExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * sum function expression
 */
public final class SumFunctionExpression extends AbstractFunctionExpression implements IAggregatingExpression {

    /**
     * signature class for the Sum function
     */
    private static final class SumFunctionSignature
        extends FunctionSignature
        implements MapInfoSQLFunctionSignature {
        /**
         * construct an instance of this class
         */
        SumFunctionSignature() {
            super("Sum", AttributeType.DOUBLE, new ArgumentSignature("argument", AttributeType.DOUBLE));
        }

        /**
         * create an new AbstractFunctionExpression
         */
        public final AbstractFunctionExpression createFunctionExpression() {
            return new SumFunctionExpression();
        }
    }

    /**
     * function signature for this function
     */
    private static final FunctionSignature SIGNATURE = new SumFunctionSignature();

    /**
     * get the signature for this function
     */
    public static FunctionSignature getMapInfoSQLFunctionSignature() {
        return SIGNATURE;
    }

    /**
     * accumulate numeric values
     */
    private NumericAccumulator m_accumulator = null;

    /**
     * construct an instance of this class
     */
    SumFunctionExpression() {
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
        m_accumulator.accumulate(value);
    }

    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.IAggregatingExpression#initializeAccumulators()
     */
    public final void initializeAccumulators() {
        if (m_accumulator == null) {
            m_accumulator = new NumericAccumulator();
        }
        m_accumulator.initialize();
    }

    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.IAggregatingExpression#destroyAccumulators()
     */
    public final void destroyAccumulators() {
        m_accumulator = null;
    }

    public void evaluate(AllType value) {
        m_accumulator.getSum(value);
    }
}
