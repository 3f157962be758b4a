/*
 * Implements MI_AggregateConvexHull, folding each row's geometry or raster argument into a
 * ConvexHullAccumulator whose result is the hull of everything accumulated. The two signatures
 * differ only in the type of the single argument. Either initializeAccumulators or the first
 * accumulate call creates the accumulator; it is then reused across aggregations until
 * destroyAccumulators drops it.
 */
package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.accumulate.ConvexHullAccumulator;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IAggregatingExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * AggregateConvexHullFunctionExpression
 * MI_AggregateConvexHull aggregation
 *
 */
public final class AggregateConvexHullFunctionExpression extends AbstractFunctionExpression implements
            IAggregatingExpression {
    
    private static final class AggregateConvexHullFunctionSignature extends FunctionSignature
    implements MapInfoSQLFunctionSignature{

        AggregateConvexHullFunctionSignature(String argName, AttributeType argType) {
            super("MI_AggregateConvexHull", AttributeType.FEATURE_GEOMETRY,
                    new ArgumentSignature(argName, argType));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new AggregateConvexHullFunctionExpression(this);
        }
        
    }
    
    /**
     * Two overloads with the same name, one taking a geometry and one taking a raster.
     */
    private static final FunctionSignature[] SIGNATURES = 
        new AggregateConvexHullFunctionSignature[] {   new AggregateConvexHullFunctionSignature("geometry", AttributeType.FEATURE_GEOMETRY),
                                    new AggregateConvexHullFunctionSignature("raster", AttributeType.RASTER)};

	/**
	 * @return the signatures
	 */
	public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
		return SIGNATURES;
	}

    private ConvexHullAccumulator m_accumulator;


	private AggregateConvexHullFunctionExpression(FunctionSignature signature) {
		super(signature);
		
	}
	
    @Override
	public void evaluate(AllType result) {
        // Reads the hull built so far, so an accumulator must already exist from
        // initializeAccumulators or accumulate.
        m_accumulator.getResult(result);
	}
    
    public IExpression getShallowCopy() {
  		// A fresh expression from the same signature; the copy gets its own accumulator state.
  		return ((MapInfoSQLFunctionSignature)getSignature()).createFunctionExpression();
  	}

    public void accumulate(AllType value) {
    	// Evaluated first so that value holds this row's geometry or raster when it is handed to
    	// the accumulator.
    	evaluateAndValidateArgument(0, value);
        // Lazy creation lets accumulate work even when initializeAccumulators was not called
        // first.
        if(m_accumulator == null) {
        	m_accumulator = new ConvexHullAccumulator();
        }

		m_accumulator.accumulate(value);
    }
    
    public void initializeAccumulators() {
        // Reuses any existing accumulator and re-initializes it for the next aggregation.
        if(m_accumulator == null) {
        	m_accumulator = new ConvexHullAccumulator();
        }
        m_accumulator.initialize();
    }

    public void destroyAccumulators() {
	    m_accumulator = null;
    }

}
