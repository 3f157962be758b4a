package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.accumulate.StandardDeviationAccumulator;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IAggregatingExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * StdDevFunctionExpression
 */
public final class StdDevFunctionExpression extends AbstractFunctionExpression implements IAggregatingExpression{

    private static final class StdDevFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {

        /**
         * There is a single signature, double in and double out. No other argument type is
         * declared.
         */
        StdDevFunctionSignature() {
            super(
                    "StdDev", // external function name
                    AttributeType.DOUBLE, // return type
                    new ArgumentSignature("argument", AttributeType.DOUBLE) // function arguments
            );
        }

        public AbstractFunctionExpression createFunctionExpression() {
            // The new expression is bound to the shared SIGNATURE rather than to this instance.
            // Only one instance of this class exists anyway.
            return new StdDevFunctionExpression();
        }
    }

    private static final FunctionSignature SIGNATURE = new StdDevFunctionSignature();

    //#ifdef DOC_INTERNAL

    /**
     * getMapInfoSQLFunctionSignature
     *
     * @return FunctionSignature
     */
    //#endif
    public static FunctionSignature getMapInfoSQLFunctionSignature() {
        return SIGNATURE;
    }

    // the accumulator
    private StandardDeviationAccumulator m_accumulator = null;

    // function constructor - visibility is restricted by the signature classes
    StdDevFunctionExpression() {
        super(SIGNATURE);
    }

    public IExpression getShallowCopy() {
        // The constructor always passes SIGNATURE, so this is the same signature that
        // getSignature() would return.
        MapInfoSQLFunctionSignature sig = (MapInfoSQLFunctionSignature) SIGNATURE;
        return sig.createFunctionExpression(); // create a new function expression based of the same signature
    }


    //#ifdef DOC_INTERNAL

    /**
     * Accumulate a value
     *
     * @param allTypeOut The value being accumulated.
     */
    //#endif
    public void accumulate(AllType allTypeOut) {
        // Evaluating the argument overwrites the caller's AllType, and that value is what the
        // accumulator receives.
        evaluateAndValidateArgument(0, allTypeOut);
        m_accumulator.accumulate(allTypeOut);
    }

    //#ifdef DOC_INTERNAL

    /**
     * initializeAccumulators
     */
    //#endif
    public void initializeAccumulators() {
        // The accumulator is created once and reset on each later call.
        if (m_accumulator == null) {
            m_accumulator = new StandardDeviationAccumulator();
        }
        m_accumulator.initialize();
    }

    //#ifdef DOC_INTERNAL

    /**
     * destroyAccumulators
     */
    //#endif
    public void destroyAccumulators() {
        // initializeAccumulators must be called again before the next accumulate or evaluate.
        m_accumulator = null;
    }

    //#ifdef DOC_INTERNAL

    /**
     * Evaluate
     *
     * @param allTypeOut output AllType
     */
    //#endif
    public void evaluate(AllType allTypeOut) {
        // The standard deviation of the values accumulated since the last initialize is written
        // into allTypeOut.
        m_accumulator.getStdDev(allTypeOut);
    }


}
