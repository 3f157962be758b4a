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
 * Returns the x value of the given point geometry or null if the geometry is not a point.
 * <pre>MI_X( geometry )</pre>
 */
public final class XFunctionExpression extends AbstractFunctionExpression
{
	/**
	 * One geometry argument and a DOUBLE result; non-point geometries are accepted and produce
	 * null.
	 */
	private static final class XFunctionSignature
		extends FunctionSignature
		implements MapInfoSQLFunctionSignature
	{
		XFunctionSignature()
		{
			super("MI_X", AttributeType.DOUBLE , new ArgumentSignature("geometry", AttributeType.FEATURE_GEOMETRY) );
		}

		public AbstractFunctionExpression createFunctionExpression()
		{
			return new XFunctionExpression();
		}
	}

	private static final XFunctionSignature SIGNATURE = new XFunctionSignature();
	public static FunctionSignature getMapInfoSQLFunctionSignature() { return SIGNATURE;	}

	/**
	 * default constructor for this class.  There is no public API available.  Instead,
	 * an instance of this class must be created using the signature's
	 * {@link MapInfoSQLFunctionSignature#createFunctionExpression() create} method.
	 */
	XFunctionExpression()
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
		// Only a point has a single X; any other geometry type yields null rather than an error.
		if( geometry.getType() == GeometryType.POINT ) {
			result.setDouble(((IPoint) geometry).getX() );
		}
		else {
			// The geometry in result is replaced with a double before it is marked null, so the
			// null result no longer holds the argument.
			result.setDouble( 0 );
			result.setNull();
		}
	}

}
