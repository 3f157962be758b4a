package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.accumulate.EnvelopeAccumulator;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IAggregatingExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * function expression to implement the MIF MI_AggregateEnvelope aggregate
 */
public final class AggregateEnvelopeFunctionExpression extends AbstractFunctionExpression implements IAggregatingExpression {

    /**
     * name of the function
     */
        private static final String FUNCTION_NAME = "MI_AggregateEnvelope";

    /**
     * signature class for this function
     */
    private static final class AggregateEnvelopeFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
        /**
         * construct an instance of this class
         */
        AggregateEnvelopeFunctionSignature(String name, AttributeType type) {
            // The result type is FEATURE_GEOMETRY for both the geometry and the raster signature.
            // Only the name and type of the single argument vary between them.
            super(FUNCTION_NAME, AttributeType.FEATURE_GEOMETRY, new ArgumentSignature(name, type));
        }

        /**
         * create an new AbstractFunctionExpression
         */
        public final AbstractFunctionExpression createFunctionExpression() {
            // The new expression keeps this signature instance, and getShallowCopy later casts it
            // back to rebuild an equivalent expression.
            return new AggregateEnvelopeFunctionExpression(this);
        }
    }

    /**
     * function signatures for this function
     */
    private static final FunctionSignature[] SIGNATURES =
    {
        new AggregateEnvelopeFunctionSignature("geometry", AttributeType.FEATURE_GEOMETRY),
        new AggregateEnvelopeFunctionSignature("raster", AttributeType.RASTER)
    };

    /**
     * get the signatures for this function
     */
    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
        // Returns the shared static array itself, not a copy, so callers must not replace its
        // entries.
        return SIGNATURES;
    }

    /**
     * accumulate envelope accumulator
     */
    private EnvelopeAccumulator m_accumulator;

    /**
     * construct an instance of this class
     * @param functionSignature the signature of this function
     */
    private AggregateEnvelopeFunctionExpression(FunctionSignature functionSignature) {
        // Private, so instances are only created through
        // AggregateEnvelopeFunctionSignature.createFunctionExpression.
        super(functionSignature);
    }

    /**
     * evaluate this function into the given result
     */
    public final void evaluate(AllType result) {
        // initializeAccumulators must have run since construction or the last destroyAccumulators,
        // otherwise m_accumulator is null here.
        m_accumulator.getEnvelope(result);
    }

    /**
     * get a new instance of this class with the same paramaters
     * @see com.zalberio.midev.language.misql.IExpression#getShallowCopy()
     * @return a copy of this expression
     */
    public final IExpression getShallowCopy() {
        // The copy is a fresh instance with a null accumulator, so it never shares accumulation
        // state with this expression.
        return ((MapInfoSQLFunctionSignature)getSignature()).createFunctionExpression();
    }

    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.IAggregatingExpression#accumulate(com.zalberio.midev.feature.impl.AllType)
     */
    public final void accumulate(AllType value) {
        // value reaches the accumulator only after evaluateAndValidateArgument has run on it for
        // argument 0. Keep this order.
        evaluateAndValidateArgument(0, value);
        m_accumulator.accumulate(value);
    }

    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.IAggregatingExpression#initializeAccumulators()
     */
    public final void initializeAccumulators() {
        // An existing accumulator is reused, but initialize() still runs on every call, including
        // the first.
        if (m_accumulator == null) {
            m_accumulator = new EnvelopeAccumulator();
        }
        m_accumulator.initialize();
    }

    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.IAggregatingExpression#destroyAccumulators()
     */
    public final void destroyAccumulators() {
        m_accumulator = null;
    }

    /**
     * get the name of the function (user interface callback)
     * @return the name of the function
     */
    public static String getFunctionName() {
        return FUNCTION_NAME;
    }
}
