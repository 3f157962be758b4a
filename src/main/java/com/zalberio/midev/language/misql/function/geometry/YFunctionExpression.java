package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * Returns the y value of the given point geometry or null if the geometry is not a point.
 * <pre>MI_Y( geometry )</pre>
 */
public final class YFunctionExpression extends AbstractFunctionExpression
{
	/**
	 * One geometry argument and a DOUBLE result; non-point geometries are accepted and produce
	 * null.
	 */
	private static final class YFunctionSignature
		extends FunctionSignature
		implements MapInfoSQLFunctionSignature
	{
		YFunctionSignature()
		{
			super("MI_Y", AttributeType.DOUBLE , new ArgumentSignature("geometry", AttributeType.FEATURE_GEOMETRY) );
		}

		public AbstractFunctionExpression createFunctionExpression()
		{
			return new YFunctionExpression();
		}
	}

	private static final YFunctionSignature SIGNATURE = new YFunctionSignature();
	public static FunctionSignature getMapInfoSQLFunctionSignature() { return SIGNATURE;	}

	/**
	 * default constructor for this class.  There is no public API available.  Instead,
	 * an instance of this class must be created using the signature's
	 * {@link MapInfoSQLFunctionSignature#createFunctionExpression() create} method.
	 */
	YFunctionExpression()
	{
		super( SIGNATURE );
	}

	/**
	 * Returns a shallow copy (no children are copied).
	 */
	public IExpression getShallowCopy()
	{
    	return SIGNATURE.createFunctionExpression();
	}

	/**
	 * Evaluates the expression for the passed in state.
	 */
	public void evaluate( AllType result )
	{
		evaluateAndValidateArgument( 0, result );
		// A null geometry yields null.
		if ( result.isNull() ) return;

		IFeatureGeometry geometry = result.getFeatureGeometry();
		// Only a point has a single Y; any other geometry type yields null rather than an error.
		if( geometry.getType() == GeometryType.POINT ) {
			result.setDouble(((IPoint) geometry).getY() );
		}
		else {
			// The geometry in result is replaced with a double before it is marked null, so the
			// null result no longer holds the argument.
			result.setDouble( 0 );
			result.setNull();
		}
	}

}
