/*
 * Implements the MI_Transform SQL function, which takes a geometry and a coordinate-system string
 * and yields a copy of the geometry in that coordinate system. One shared signature object both
 * describes the function and creates new expression instances. evaluate reads the geometry from
 * argument 0, then resolves argument 1 through the default coordinate-system factory, reusing the
 * same result holder for both steps.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * MI_Transform( geometryToTransform, coordsysString )
 */
public final class TransformFunctionExpression extends AbstractFunctionExpression
{
	private static final class TransformFunctionSignature
		extends FunctionSignature
		implements MapInfoSQLFunctionSignature
	{
		TransformFunctionSignature()
		{
			// Declares a FEATURE_GEOMETRY result from a geometry argument followed by a STRING
			// csys argument; evaluate reads them by index 0 and 1 in that order.
			super(	"MI_Transform", AttributeType.FEATURE_GEOMETRY,
					new ArgumentSignature("geometry", AttributeType.FEATURE_GEOMETRY),
					new ArgumentSignature("csys", AttributeType.STRING ));
		}

		public AbstractFunctionExpression createFunctionExpression()
		{
			return new TransformFunctionExpression();
		}
	}

	private static final TransformFunctionSignature SIGNATURE = new TransformFunctionSignature();
	public static FunctionSignature getMapInfoSQLFunctionSignature() { return SIGNATURE;	}

	/**
	 * default constructor for this class.  There is no public API available.  Instead,
	 * an instance of this class must be created using the signature's
	 * {@link MapInfoSQLFunctionSignature#createFunctionExpression() create} method.
	 */
	TransformFunctionExpression()
	{
		super( SIGNATURE );
	}

	public IExpression getShallowCopy()
	{
		return SIGNATURE.createFunctionExpression();
	}

	public void evaluate( AllType result)
	{
		evaluateAndValidateArgument( 0, result );
		if ( result.isNull() ) return;
		// The geometry must be taken out now, because getValueCSys evaluates argument 1 into the
		// same result holder and overwrites what it held.
		IFeatureGeometry geometry  = result.getFeatureGeometry();

		CoordSys coordSys = getValueCSys(result);
		// A null coordinate system, whether from a null csys argument or from the factory, ends
		// evaluation without setting a transformed geometry.
		if(coordSys == null)
		{
			return;
		}
		result.setFeatureGeometry(geometry.getCopy(coordSys));
	}

	/**
	 * Returns the coordinate system named by the csys argument, or null if that argument is null.
	 */
	public CoordSys getValueCSys()
	{
		// A fresh holder lets callers resolve the coordinate system without supplying one; only
		// argument 1 is evaluated, never the geometry.
		AllType result = new AllType();
		return getValueCSys(result);
	}

	private CoordSys getValueCSys(AllType result)
	{
		evaluateAndValidateArgument( 1, result );
		if (result.isNull() ) return null;
		String str = result.getString();

		return CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(str);
	}

}
