package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.persistence.wkt.WKTUtilities;

/**
 *
 * Returns the WKT string representation of the given geometry.
 * <pre>ToWKT(geometry)</pre>
 */
public final class ToWKTFunctionExpression extends    AbstractFunctionExpression
{

	/**
	 * The single signature binds ToWKT to one geometry argument and a STRING result, and is the
	 * only way instances of this class are created.
	 */
	private static final class ToWKTFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{

		private ToWKTFunctionSignature()
		{
			super( "ToWKT", AttributeType.STRING , new ArgumentSignature("geometry", AttributeType.FEATURE_GEOMETRY) );
		}

		public AbstractFunctionExpression createFunctionExpression()
		{
			return new ToWKTFunctionExpression();
		}

	}

	private static final ToWKTFunctionSignature SIGNATURE = new ToWKTFunctionSignature();

	/**
	 * Create the expression.  Not a public API.  Use the signatures to instantiate the expression.
	 */
	protected ToWKTFunctionExpression()
	{
		super( SIGNATURE );
	}

	/**
	 * Evaluates the expression for the passed in state.
	 */
	public void evaluate( AllType result)
	{
		evaluateAndValidateArgument( 0, result );
		// A null geometry argument leaves the result null, so ToWKT of null yields null rather
		// than an empty string.
		if (result.isNull() ) return ;

		// result is reused: it held the geometry argument and is overwritten with the text.
		String wkt = WKTUtilities.toWKT( result.getFeatureGeometry() );
		result.setString( wkt );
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
