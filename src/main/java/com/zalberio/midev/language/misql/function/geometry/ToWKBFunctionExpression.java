package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.persistence.wkb.WKBUtilities;

/**
 * Returns the WKB binary representation of the given geometry.
 * <pre>ToWKB(geometry)</pre>
 */
public final   class ToWKBFunctionExpression extends AbstractFunctionExpression 
{

	/**
	 * The single signature binds ToWKB to one geometry argument and a BINARY result, and is the
	 * only way instances of this class are created.
	 */
	private static final class ToWKBFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature 
	{

		private ToWKBFunctionSignature()
		{
			super( "ToWKB", AttributeType.BINARY , new ArgumentSignature("geometry", AttributeType.FEATURE_GEOMETRY ) );
			
		}
		
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new ToWKBFunctionExpression();
		}

	}
	
	private static final ToWKBFunctionSignature SIGNATURE = new ToWKBFunctionSignature();
	
	/**
	 * Create the expression.  Not a public API.  Use the signatures to instantiate the expression.
	 */
	protected ToWKBFunctionExpression()
	{
		super( SIGNATURE );
	}

	/**
	 * Evaluates the expression for the passed in state.
	 */	
	public void evaluate( AllType result)
	{
		evaluateAndValidateArgument( 0, result );
		// A null geometry argument leaves the result null, so ToWKB of null yields null rather
		// than an empty byte array.
		if (result.isNull() ) return ;
		
	    // result is reused: it held the geometry argument and is overwritten with the encoded
	    // bytes.
	    byte[] wkb = WKBUtilities.toWKB( result.getFeatureGeometry() );
	    result.setBinary( wkb );	    
	}
	
	/**
	 * Create a copy of this expression.  
	 */
	public IExpression getShallowCopy()
	{
    	// Builds a new instance from the shared signature rather than copying this object's state.
    	return SIGNATURE.createFunctionExpression();	
	}	

	/**
	 * Get the signature for this expression.  
	 */
	static public FunctionSignature getMapInfoSQLFunctionSignature() { return SIGNATURE;	}	

}
