/*
 * Implements Same as an aggregate whose return type equals its argument type, with one signature
 * per attribute type, created on demand and cached in a static map. The usual cycle is
 * initializeAccumulators, then accumulate for each row, then evaluate or getResult to read the
 * SameAccumulator's value. destroyAccumulators drops the accumulator, so another initialize is
 * needed before reuse.
 */
package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.feature.accumulate.SameAccumulator;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IAggregatingExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

import java.util.HashMap;

/**
 * Same function expression
 */
public final class MISameFunctionExpression extends AbstractFunctionExpression implements IAggregatingExpression {

	/**
	 * Maps each attribute type to its signature; the map is shared by all instances and is filled
	 * only by getMapInfoSQLFunctionSignature.
	 */
	private static HashMap<AttributeType, FunctionSignature> signatureMap = new HashMap<AttributeType, FunctionSignature>();
	
	public MISameFunctionExpression(FunctionSignature fs) {
		super(fs);
	}
    /**
     * signature for Same
     * @exclude
     */
    private static final class MISameFunctionExpressionSignature
    extends FunctionSignature
    implements MapInfoSQLFunctionSignature {
        /**
         * construct an instance of this class
         */
        MISameFunctionExpressionSignature(AttributeType attributeType) {
            super("Same", attributeType, new ArgumentSignature("argument", attributeType));
        }

        /**
         * create an new AbstractFunctionExpression
         */
        public final AbstractFunctionExpression createFunctionExpression() {
            return new MISameFunctionExpression(this);
        }
    }
    
    /**
     * get signature for MISameFunctionExpression, one per attribute type
     */
    public static FunctionSignature getMapInfoSQLFunctionSignature(AttributeType attributeType) {
    	FunctionSignature signature;
    	// Only the first request for a type builds a signature, and later requests for that type
    	// get the same instance back; for example, two calls with STRING return one object.
    	if (signatureMap.containsKey(attributeType)) {
    		signature = signatureMap.get(attributeType);
    	} else {
    		signature = new MISameFunctionExpressionSignature(attributeType);
    		signatureMap.put(attributeType, signature);
    	}
        return signature;
    }

    /**
     * accumulate Same
     */
    private SameAccumulator m_accumulator = null;

    
    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.IExpression#getShallowCopy()
     */
	public final IExpression getShallowCopy() {
        // Uses this instance's own signature, so the copy keeps the same attribute type.
        return ((MapInfoSQLFunctionSignature)getSignature()).createFunctionExpression();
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
            // Created once and then reused; the initialize call below resets it each time.
            m_accumulator = new SameAccumulator();
        }
        m_accumulator.initialize();
    }

    public final void destroyAccumulators() {
        m_accumulator = null;
    }

    @Override
	public void evaluate(AllType value) {
        m_accumulator.getSame(value);
    }

    /**
     * Unlike evaluate, this allocates its own AllType, fills it and returns it as an
     * IAttributeValue; it also needs an initialized accumulator.
     */
    public IAttributeValue getResult() {
	    AllType result = new AllType();
	    m_accumulator.getSame(result);
	    return result;
    }
}
