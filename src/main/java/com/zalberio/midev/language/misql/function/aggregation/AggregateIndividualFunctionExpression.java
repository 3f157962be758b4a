/*
 * Exposes MI_AggregateIndividual as a MapInfo SQL aggregate that passes one column value through,
 * with one signature per attribute type whose return type equals its argument type. A signature's
 * createFunctionExpression builds the expression. initializeAccumulators must run before
 * accumulate, which evaluates argument 0 into the caller's AllType and feeds it to an
 * IndividualAccumulator. evaluate then reads the accumulator's value out. destroyAccumulators
 * drops the accumulator, so accumulate or evaluate after it, or before any initialize, throws
 * NullPointerException.
 */
package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.accumulate.IndividualAccumulator;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IAggregatingExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * aggregate a column to an individual
 *
 */
public final class AggregateIndividualFunctionExpression extends AbstractFunctionExpression implements IAggregatingExpression {

    /**
     * signature for Aggregate Individual functions - one for each attribute type
     */
    private static final class AggregateIndividualFunctionSignature
        extends FunctionSignature
        implements MapInfoSQLFunctionSignature {
        /**
         * construct an instance of this class
         */
        AggregateIndividualFunctionSignature(String name, AttributeType attributeType) {
            // The attribute type is used for both the result and the single argument, so the
            // "date" signature, for example, takes a DATE and returns a DATE.
            super("MI_AggregateIndividual", attributeType, new ArgumentSignature(name, attributeType));
        }

        /**
         * create an new AbstractFunctionExpression
         */
        public final AbstractFunctionExpression createFunctionExpression() {
            // Each call builds a new expression bound to this signature, with no accumulator until
            // initializeAccumulators runs.
            return new AggregateIndividualFunctionExpression(this);
        }
    }

    /**
     * function signatures for this function
     */
    private static final FunctionSignature[] SIGNATURES = new AggregateIndividualFunctionSignature[]
        {
            new AggregateIndividualFunctionSignature("string", AttributeType.STRING),
            new AggregateIndividualFunctionSignature("boolean", AttributeType.BOOLEAN),
            new AggregateIndividualFunctionSignature("integer", AttributeType.INTEGER),
            new AggregateIndividualFunctionSignature("short", AttributeType.SHORT_INTEGER),
            new AggregateIndividualFunctionSignature("long", AttributeType.LONG_INTEGER),
            new AggregateIndividualFunctionSignature("float", AttributeType.FLOAT),
            new AggregateIndividualFunctionSignature("double", AttributeType.DOUBLE),
            new AggregateIndividualFunctionSignature("binary", AttributeType.BINARY),
            new AggregateIndividualFunctionSignature("char", AttributeType.CHAR),
            new AggregateIndividualFunctionSignature("byte", AttributeType.BYTE),
            new AggregateIndividualFunctionSignature("date", AttributeType.DATE),
            new AggregateIndividualFunctionSignature("time", AttributeType.TIME),
            new AggregateIndividualFunctionSignature("dateTime", AttributeType.DATE_TIME),
            new AggregateIndividualFunctionSignature("dateTimeZone", AttributeType.DATE_TIME_ZONE),
            new AggregateIndividualFunctionSignature("timespan", AttributeType.TIMESPAN),
            new AggregateIndividualFunctionSignature("geometry", AttributeType.FEATURE_GEOMETRY),
            new AggregateIndividualFunctionSignature("style", AttributeType.STYLE),
            new AggregateIndividualFunctionSignature("raster", AttributeType.RASTER),
            new AggregateIndividualFunctionSignature("feature", AttributeType.FEATURE),
        };

    /**
     * get the signatures for this function
     */
    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
        // Returns the shared static array itself, which covers 19 types; its runtime element type
        // is the nested signature class, so it can hold only instances of that class.
        return SIGNATURES;
    }

    /**
     * accumulate the individual value of this aggregation
     */
    private IndividualAccumulator m_accumulator = null;

    /**
     * construct an instance of this class
     */
    public AggregateIndividualFunctionExpression(FunctionSignature signature) {
        // Any signature is accepted here, but getShallowCopy later casts it to
        // MapInfoSQLFunctionSignature, so callers must pass one that implements that interface.
        super(signature);
    }

    /**
     * get a new instance of this class with the same parameters
     * @see com.zalberio.midev.language.misql.IExpression#getShallowCopy()
     * @return a copy of this expression
     */
    public final IExpression getShallowCopy() {
        // The copy comes from the same signature's factory, so it keeps the same type binding but
        // starts with its own null accumulator rather than this one's state.
        return ((MapInfoSQLFunctionSignature)getSignature()).createFunctionExpression();
    }

    /**
     * @see com.zalberio.midev.language.misql.IAggregatingExpression#accumulate(com.zalberio.midev.feature.impl.AllType)
     */
    public final void accumulate(AllType value) {
        // The argument is evaluated into value first, so value holds this row's result when the
        // accumulator receives it.
        evaluateAndValidateArgument(0, value);
        m_accumulator.accumulate(value);
    }

    /**
     * create instance of IndividualAccumulator
     */
    public final void initializeAccumulators() {
        if (m_accumulator == null) {
            // Created lazily and then kept, so repeated initialize calls reuse one accumulator and
            // only reset it.
            m_accumulator = new IndividualAccumulator();
        }
        // Runs on every call, including the first, so each new aggregation starts from the
        // accumulator's initial state.
        m_accumulator.initialize();
    }

    /**
     * get rid of the IndividualAccumulator
     */
    public final void destroyAccumulators() {
        // After this, initializeAccumulators must be called again to rebuild the accumulator
        // before the next use.
        m_accumulator = null;
    }

    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.AbstractFunctionExpression#evaluate(com.zalberio.midev.feature.impl.AllType)
     */
    public void evaluate(AllType result) {
        // Writes the accumulated value into the caller's result object instead of returning a new
        // one.
        m_accumulator.getValue(result);
    }
}
