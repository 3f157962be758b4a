/*
 * Implements Count as an aggregate returning an INTEGER, declared with no argument signatures.
 * After initializeAccumulators, each accumulate call evaluates argument 0 into the caller's value
 * and passes it to a CountAccumulator, and evaluate writes the count out. Which CountAccumulator
 * constructor is used depends on whether the expression has children.
 */
package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.accumulate.CountAccumulator;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IAggregatingExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * Count function expression
 */
public final class CountFunctionExpression extends AbstractFunctionExpression implements IAggregatingExpression {

    /**
     * signature for the Count functions
     */
    private static final class CountFunctionSignature
        extends FunctionSignature
        implements MapInfoSQLFunctionSignature {
        /**
         * construct an instance of this class
         */
        CountFunctionSignature() {
            // An empty argument list is given, so the signature lists no parameters, while
            // accumulate still passes index 0 to evaluateAndValidateArgument.
            super("Count", AttributeType.INTEGER, new ArgumentSignature[] { });
        }

        /**
         * create an new AbstractFunctionExpression
         */
        public final AbstractFunctionExpression createFunctionExpression() {
            return new CountFunctionExpression();
        }
    }

    /**
     * the functionsignature for the Count functions
     */
    private static final FunctionSignature SIGNATURE = new CountFunctionSignature();

    /**
     * get signature for Count functions
     */
    public static FunctionSignature getMapInfoSQLFunctionSignature() {
        return SIGNATURE;
    }

    /**
     * accumulate count
     */
    private CountAccumulator m_accumulator = null;

    /**
     * construct an instance of this class
     */
    CountFunctionExpression() {
        super(SIGNATURE);
    }

    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.IExpression#getShallowCopy()
     */
    @Override
	public final IExpression getShallowCopy() {
        // Builds through the shared SIGNATURE, so the copy has its own null accumulator.
        return ((MapInfoSQLFunctionSignature)SIGNATURE).createFunctionExpression();
    }

    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.AbstractFunctionExpression#isDeterministic()
     */
    @Override
	public boolean isDeterministic() {
        // Reports every instance as deterministic.
        return true;
    }

    /**
     * @see com.zalberio.midev.language.misql.IAggregatingExpression#accumulate(com.zalberio.midev.feature.impl.AllType)
     */
    public final void accumulate(AllType value) {
        evaluateAndValidateArgument(0, value);
        // Requires initializeAccumulators to have run; otherwise m_accumulator is null and this
        // throws NullPointerException.
        m_accumulator.accumulate(value);
    }

    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.IAggregatingExpression#initializeAccumulators()
     */
    public final void initializeAccumulators() {
        if (m_accumulator == null) {
            // With zero children the flag constructor CountAccumulator(true) is used, and with one
            // or more children the default constructor is used. The choice is made only once, when
            // the accumulator is first created.
            m_accumulator = getChildren().size() == 0 ? new CountAccumulator(true) : new CountAccumulator();
        }
        // Runs on every call so a reused accumulator starts again from its initial state.
        m_accumulator.initialize();
    }

    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.IAggregatingExpression#destroyAccumulators()
     */
    public final void destroyAccumulators() {
        m_accumulator = null;
    }

    public void evaluate(AllType value) {
        m_accumulator.getCount(value);
    }
}
