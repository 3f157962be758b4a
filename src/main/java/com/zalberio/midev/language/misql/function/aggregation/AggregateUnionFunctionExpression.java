package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.accumulate.UnionAccumulator;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IAggregatingExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * function expression to implement the MIF MI_AggregateUnion aggregate
 */
public final class AggregateUnionFunctionExpression extends AbstractFunctionExpression implements IAggregatingExpression {

    /**
     * signature class for this function
     */
    private static final class AggregateUnionFunctionSignature
        extends FunctionSignature
        implements MapInfoSQLFunctionSignature {
        /**
         * construct an instance of this class
         */
        AggregateUnionFunctionSignature(String argName, AttributeType argType) {
            // Passes false as a third ArgumentSignature parameter, which the envelope and
            // intersection signatures do not. The result is FEATURE_GEOMETRY for both argument
            // types.
            super("MI_AggregateUnion", AttributeType.FEATURE_GEOMETRY, new ArgumentSignature(argName, argType, false));
        }

        /**
         * create an new AbstractFunctionExpression
         */
        public final AbstractFunctionExpression createFunctionExpression() {
            return new AggregateUnionFunctionExpression(this);
        }
    }

    /**
     * function signatures for this function
     */
    private static final FunctionSignature[] SIGNATURES =
    {
        new AggregateUnionFunctionSignature("geometry", AttributeType.FEATURE_GEOMETRY),
        new AggregateUnionFunctionSignature("raster", AttributeType.RASTER)
    };

    /**
     * get the signatures for this function
     */
    public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
        // Returns the shared static array itself, so callers must not replace its entries.
        return SIGNATURES;
    }

    /**
     * accumulate values for a Union Aggregate
     */
    private UnionAccumulator m_accumulator;

    /**
     * construct an instance of this class
     * @param signature the signature of this function
     */
    AggregateUnionFunctionExpression(FunctionSignature signature) {
        // Package-private, so code in this package can build one from any signature.
        // getShallowCopy then requires that signature to be a MapInfoSQLFunctionSignature.
        super(signature);
    }

    /**
     * get a new instance of this class with the same paramaters
     * @see com.zalberio.midev.language.misql.IExpression#getShallowCopy()
     * @return a copy of this expression
     */
    public final IExpression getShallowCopy() {
        return ((MapInfoSQLFunctionSignature)getSignature()).createFunctionExpression();
    }


    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.IAggregatingExpression#accumulate(com.zalberio.midev.feature.impl.AllType)
     */
    public final void accumulate(AllType value) {
        evaluateAndValidateArgument(0, value);
        // The accumulator receives value only after evaluateAndValidateArgument has run on it for
        // argument 0.
        m_accumulator.accumulate(value);
    }


    /**
     * Creates the accumulator only once per life cycle, and runs initialize() on every call.
     */
    public final void initializeAccumulators() {
        if (m_accumulator == null) {
            m_accumulator = new UnionAccumulator();
        }
        m_accumulator.initialize();
    }

    /**
     * Afterwards accumulate and evaluate throw NullPointerException until initializeAccumulators
     * runs again.
     */
    public final void destroyAccumulators() {
        m_accumulator = null;
    }

	public void evaluate(AllType value) {
        // Writes the accumulated result into the caller's AllType.
        m_accumulator.getResult(value);
	}

}
