package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.accumulate.CountAccumulator;
import com.zalberio.midev.feature.accumulate.DateTimeAccumulator;
import com.zalberio.midev.feature.accumulate.NumericAccumulator;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IAggregatingExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

import java.util.HashMap;

/**
 * Aggregation Expression representing a Max function
 */
public final class MaxFunctionExpression extends AbstractFunctionExpression implements IAggregatingExpression{
    // this is a map of all the possible allowed signatures
    private static HashMap<AttributeType, FunctionSignature> signatureMap = new HashMap<AttributeType, FunctionSignature>();

    // return the function signatures required to instantiate a function expression.
    // we do not expose the constructor so this method must be used to instantiate
    // a function expression
    public static FunctionSignature getMapInfoSQLFunctionSignature(AttributeType argType) {
        // Signatures are cached per argument type, so every lookup for the same type returns the
        // same instance. The map is filled only on the first request for each type.
        FunctionSignature sig = null;
        if (signatureMap.containsKey(argType)) {
            sig = signatureMap.get(argType);
        } else {
            sig = new MaxFunctionSignature(argType);
            signatureMap.put(argType, sig);
        }
        return sig;
    }

    // NB: these is no reason to create an instance of the signature externally
    private static final class MaxFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
        MaxFunctionSignature(AttributeType argType) {
            // The return type is the argument type, so Max over a date yields a date and Max over
            // a numeric type yields that same numeric type.
            super("Max", // the external function name
                    argType, // the return type
                    new ArgumentSignature("argument", argType) // the function arguments
            );
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new MaxFunctionExpression(this);
        }
    }

    // the accumulator
    private CountAccumulator m_accumulator = null;

    // function constructor - NB: Visibility is restricted
    // so only the signature implementations have access to this
    MaxFunctionExpression(FunctionSignature signature) {
        super(signature);
    }


    public IExpression getShallowCopy() {
        // The copy is a new expression built from the same signature, so it starts with no
        // accumulator and none of this instance's accumulated state.
        MapInfoSQLFunctionSignature sig = (MapInfoSQLFunctionSignature) getSignature();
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
        // The argument is evaluated into the caller's AllType, overwriting its previous content,
        // and that same value is then fed to the accumulator.
        evaluateAndValidateArgument(0, allTypeOut);
        m_accumulator.accumulate(allTypeOut);
    }

    //#ifdef DOC_INTERNAL

    /**
     * initializeAccumulators
     */
    //#endif
    public void initializeAccumulators() {
        // The accumulator is created once and then reused. Later calls only reset it through
        // initialize(), so one expression can aggregate several groups in turn.
        if (m_accumulator == null) {
            AttributeType type = getSignature().getReturnType();
            // Only numeric and date return types have an accumulator. Any other type fails here,
            // when the accumulators are set up, rather than on the first accumulated value.
            if (type.isNumeric()) {
                m_accumulator = new NumericAccumulator(type);
            } else if (type.isDateType()) {
                m_accumulator = new DateTimeAccumulator();
            } else {
                throw new UnsupportedOperationException("Max function for AttributeType: "+type);
            }
        }
        m_accumulator.initialize();
    }

    //#ifdef DOC_INTERNAL

    /**
     * destroyAccumulators
     */
    //#endif
    public void destroyAccumulators() {
        // After this call, initializeAccumulators must run again before accumulate or evaluate,
        // because both use the accumulator.
        m_accumulator = null;
    }

    //#ifdef DOC_INTERNAL

    /**
     * Evaluate
     */
    //#endif
    public void evaluate(AllType allTypeOut) {
        // This branch mirrors the choice made in initializeAccumulators: a date type reads the
        // maximum from DateTimeAccumulator, and everything else reads it from NumericAccumulator.
        if (m_accumulator instanceof DateTimeAccumulator) {
            ((DateTimeAccumulator) m_accumulator).getMax(allTypeOut);
        } else {
            ((NumericAccumulator) m_accumulator).getMax(allTypeOut);
        }
    }
}
