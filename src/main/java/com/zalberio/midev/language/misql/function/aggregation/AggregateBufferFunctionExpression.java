/*
 * Implements MI_AggregateBuffer, which folds each row's geometry or raster argument into a single
 * buffered geometry held by a BufferAccumulator. The two signatures differ in the first argument
 * and share distance, unit, calculation type and resolution. These buffer settings are read only
 * on the first accumulate call of an aggregation. They fix the accumulator for every later row.
 * initializeAccumulators clears the accumulator so the next aggregation reads the settings again,
 * and evaluate leaves the result untouched if no row was accumulated.
 */
package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.accumulate.BufferAccumulator;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IAggregatingExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.unit.ComputationType;
import com.zalberio.midev.unit.LinearUnit;
import com.zalberio.midev.unit.Offset;
import com.zalberio.midev.util.ArgumentValidator;

/**
 * AggregateBufferFunctionExpression
 * MI_AggregateBuffer aggregation
 *
 */
public final class AggregateBufferFunctionExpression extends AbstractFunctionExpression implements
            IAggregatingExpression {
    
    /**
     * The name and type of the first argument vary between variants; the other four arguments are
     * the same in both.
     */
    private static final class AggregateBufferFunctionSignature extends FunctionSignature
    implements MapInfoSQLFunctionSignature{

        AggregateBufferFunctionSignature(String argName, AttributeType argType) {
            super("MI_AggregateBuffer", AttributeType.FEATURE_GEOMETRY,
                    new ArgumentSignature(argName, argType),
                    new ArgumentSignature("distance", AttributeType.DOUBLE),
                    new ArgumentSignature("unit", AttributeType.STRING),
                    new ArgumentSignature("calculationType", AttributeType.STRING),
                    new ArgumentSignature("resolution", AttributeType.DOUBLE));
        }

        public AbstractFunctionExpression createFunctionExpression() {
            return new AggregateBufferFunctionExpression(this);
        }
        
    }
    
    /**
     * Two overloads with the same name, differing only in whether the first argument is a geometry
     * or a raster.
     */
    private static final FunctionSignature[] SIGNATURES = 
        new AggregateBufferFunctionSignature[] {   new AggregateBufferFunctionSignature("geometry", AttributeType.FEATURE_GEOMETRY),
                                    new AggregateBufferFunctionSignature("raster", AttributeType.RASTER)};

    /**
	 * @return the signatures
	 */
	public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
		return SIGNATURES;
	}

    /**
     * Null between aggregations; once set, it also marks that the buffer settings have already
     * been read.
     */
    private BufferAccumulator m_accumulator;

	private AggregateBufferFunctionExpression(FunctionSignature signature) {
		super(signature);
		
	}
	
    @Override
	public void evaluate(AllType result) {
		// If no row has been accumulated, result keeps whatever the caller passed in.
		if(m_accumulator != null) {
	        m_accumulator.getResult(result);
		}
	}
    
    public IExpression getShallowCopy() {
  		// A fresh expression with no accumulator, built from the same signature.
  		return ((MapInfoSQLFunctionSignature)getSignature()).createFunctionExpression();
  	}

    public void accumulate(AllType value) {
    	if(m_accumulator == null) {
        	
            evaluateAndValidateArgument(1, value);
        	double distance;
        	LinearUnit distanceUnit;
        	ComputationType computationType;
        	int resolution;
        	
            // A null distance is rejected here before it is read as a double.
            ArgumentValidator.assertNotNullReference("distance", value);
            distance = value.getDouble();
            
            evaluateAndValidateArgument(2, value);
            if(!value.isNull()){
                String strDistanceUnit = value.getString();
                // The unit comes as a MapBasic abbreviation string; a null unit throws.
                distanceUnit = LinearUnit.getFromMapBasicAbbreviation(strDistanceUnit);
            } else{
            	throw new RuntimeException();
            }
            
            evaluateAndValidateArgument(3, value);
            if(!value.isNull()){
                String strCalculationType = value.getString();
                // Matching ignores case, so "Spherical" and "CARTESIAN" are both accepted; any
                // other text, or null, throws.
                if("spherical".equalsIgnoreCase(strCalculationType)){
                	computationType=ComputationType.SPHERICAL;
                } else if("cartesian".equalsIgnoreCase(strCalculationType)){
                	computationType=ComputationType.CARTESIAN;
                } else{
                	throw new RuntimeException();
                }
            } else{
            	throw new RuntimeException();
            }
            
            
            evaluateAndValidateArgument(4, value);
            if(!value.isNull()){
            	// A null resolution throws; otherwise it is read as an int for the accumulator.
            	resolution = value.getInt();
            } else{
            	throw new RuntimeException();
            }
    		
    		// The settings from this first row apply to every later row, which does not re-read
    		// them.
    		m_accumulator = new BufferAccumulator(new Offset(distance,distanceUnit), resolution, computationType); 
        }
    	
    	//Accumulate for each input value. We don't want to include the parameters in our accumulation.
        evaluateAndValidateArgument(0, value);
    	
		m_accumulator.accumulate(value);
    }
    
    public void initializeAccumulators() {
    	// Unlike the convex hull aggregation, this discards the accumulator so the next first row
    	// rebuilds it with its own settings.
    	m_accumulator = null;
    }

    public void destroyAccumulators() {
	    m_accumulator = null;
    }

}
