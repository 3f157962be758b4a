/*
 * Implements Majority as an aggregate with one cached signature per attribute type, where the
 * result type equals the argument type. Only string, char, numeric, date, time and timespan types
 * are accepted, and this is checked when the accumulator is first built, not when the signature is
 * made. After initializeAccumulators, accumulate evaluates argument 0 for each row into a
 * MajorityAccumulator, and evaluate writes its majority value into the caller's AllType.
 */
package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.accumulate.MajorityAccumulator;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IAggregatingExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

import java.util.HashMap;

/**
 * Majority function expression
 */
public final class MajorityFunctionExpression extends AbstractFunctionExpression implements IAggregatingExpression {

	/**
	 * Static cache of signatures keyed by attribute type, so each type gets one shared signature
	 * instance.
	 */
	private static HashMap<AttributeType, FunctionSignature> signatureMap = new HashMap<AttributeType, FunctionSignature>();
	
    /**
     * signature class for the MajorityFunctionExpression function
     */
    private static final class MajorityFunctionSignature
        extends FunctionSignature
        implements MapInfoSQLFunctionSignature {
        /**
         * construct an instance of this class
         */
        MajorityFunctionSignature(AttributeType attributeType) {
        	// A signature can be made for any type, including types that initializeAccumulators
        	// later rejects, such as BOOLEAN.
        	super("Majority", attributeType, new ArgumentSignature("argument", attributeType));
        }

        /**
         * create an new AbstractFunctionExpression
         */
        public final AbstractFunctionExpression createFunctionExpression() {
            return new MajorityFunctionExpression(this);
        }
    }

    /**
     * get signature for MajorityFunctionExpression, one per attribute type
     */
    public static FunctionSignature getMapInfoSQLFunctionSignature(AttributeType attributeType) {
    	FunctionSignature signature;
    	// The first request for a type stores a new signature, and later requests return that
    	// stored instance.
    	if (signatureMap.containsKey(attributeType)) {
    		signature = signatureMap.get(attributeType);
    	} else {
    		signature = new MajorityFunctionSignature(attributeType);
    		signatureMap.put(attributeType, signature);
    	}
        return signature;
    }

    /**
     * accumulate Majority
     */
    private MajorityAccumulator m_accumulator = null;

    /**
     * Package-private, so code outside the package gets instances through a signature's
     * createFunctionExpression.
     */
    MajorityFunctionExpression(FunctionSignature signature) {
        super(signature);
    }

    /**
     * get a new instance of this class with the same parameters
     * @see com.zalberio.midev.language.misql.IExpression#getShallowCopy()
     * @return a copy of this expression
     */
    public final IExpression getShallowCopy() {
        // Copies take this instance's signature, so they stay bound to the same attribute type.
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
            // only these return types get a majority accumulator
            switch(getSignature().getReturnType()) {
                // The return type is also the argument type, so this list decides which column
                // types Majority supports.
                case STRING:
                case CHAR:
                case DATE:
                case DATE_TIME:
                case DATE_TIME_ZONE:
                case DOUBLE:
                case FLOAT:
                case INTEGER:
                case LONG_INTEGER:
                case SHORT_INTEGER:
                case TIME:
                case TIMESPAN:
                    m_accumulator = new MajorityAccumulator();
                    break;
                default:
                    // Any other type, for example BOOLEAN, BINARY or FEATURE_GEOMETRY, throws here
                    // and leaves m_accumulator null, so every later initialize call repeats the
                    // check and throws again.
                    throw new UnsupportedOperationException("Majority function for AttributeType: " + getSignature().getReturnType());
            }
        }
        // Reached only with a non-null accumulator; a reused accumulator skips the type check and
        // is only reset.
        m_accumulator.initialize();
    }

    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.IAggregatingExpression#destroyAccumulators()
     */
    public final void destroyAccumulators() {
        m_accumulator = null;
    }

    /* (non-Javadoc)
     * @see com.zalberio.midev.language.misql.AbstractFunctionExpression#evaluate(com.zalberio.midev.feature.impl.AllType)
     */
    @Override
	public void evaluate(AllType value) {
        m_accumulator.getMajority(value);
    }
}
