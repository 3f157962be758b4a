package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.accumulate.IntersectionAccumulator;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IAggregatingExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * function expression to implement the MIF MI_AggregateIntersection aggregate
 */
public final class AggregateIntersectionFunctionExpression extends AbstractFunctionExpression implements IAggregatingExpression {

    /**
     * signature class for this function
     */
    private static final class AggregateIntersectionFunctionSignature
        extends FunctionSignature
        implements MapInfoSQLFunctionSignature {
        /**
         * construct an instance of this class
         */
        AggregateIntersectionFunctionSignature(String argName, AttributeType argType) {
            // The result is FEATURE_GEOMETRY whether the argument is a geometry or a raster.
            super("MI_AggregateIntersection", AttributeType.FEATURE_GEOMETRY, new ArgumentSignature(argName, argType));
        }

        /**
         * create an new AbstractFunctionExpression
         */
        public final AbstractFunctionExpression createFunctionExpression() {
            // Binds this signature to the expression; getShallowCopy depends on it implementing
            // MapInfoSQLFunctionSignature.
            return new AggregateIntersectionFunctionExpression(this);
        }
    }

    /**
     * function signatures for this function
     */
    private static final FunctionSignature[] SIGNATURES =
    {
        new AggregateIntersectionFunctionSignature("geometry", AttributeType.FEATURE_GEOMETRY),
        new AggregateIntersectionFunctionSignature("raster", AttributeType.RASTER)
    };

    /**
     * get the signatures for this function
     */
    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
        // Returns the shared static array itself, so callers must not replace its entries.
        return SIGNATURES;
    }

    /**
     * accumulate Intersection accumulator
     */
    private IntersectionAccumulator m_accumulator;

    /**
     * construct an instance of this class
     * @param signature the signature of this function
     */
    private AggregateIntersectionFunctionExpression(FunctionSignature signature) {
        // Private, so the only way to get an instance is createFunctionExpression on one of
        // SIGNATURES.
        super(signature);
    }

    /**
     * evaluate this function into the given result
     */
    public final void evaluate(AllType result) {
        // Valid only between initializeAccumulators and destroyAccumulators; outside that window
        // m_accumulator is null.
        m_accumulator.getResult(result);
    }


    /**
     * get a new instance of this class with the same paramaters
     * @see com.zalberio.midev.language.misql.IExpression#getShallowCopy()
     * @return a copy of this expression
     */
    public final IExpression getShallowCopy() {
        // Builds a new instance from the same signature. The accumulator is not carried over, so
        // the copy needs its own initializeAccumulators.
        return ((MapInfoSQLFunctionSignature)getSignature()).createFunctionExpression();
}

    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.IAggregatingExpression#accumulate(com.zalberio.midev.feature.impl.AllType)
     */
    public final void accumulate(AllType value) {
        // Argument 0 is evaluated and validated into value before the accumulator sees it.
        evaluateAndValidateArgument(0, value);
        m_accumulator.accumulate(value);
    }

    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.IAggregatingExpression#initializeAccumulators()
     */
    public final void initializeAccumulators() {
        // An existing accumulator is kept, and initialize() runs each time this is called.
        if (m_accumulator == null) {
            m_accumulator = new IntersectionAccumulator();
        }
        m_accumulator.initialize();
    }

    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.IAggregatingExpression#destroyAccumulators()
     */
    public final void destroyAccumulators() {
        m_accumulator = null;
    }

}
