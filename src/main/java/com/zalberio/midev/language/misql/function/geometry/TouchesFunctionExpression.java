package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * Returns true, if geometry1 touches geometry2.
 * <pre>Touches( geometry1, geometry2 )</pre>
 */
public final class TouchesFunctionExpression extends AbstractFunctionExpression
{


	/**
	 * Two geometry arguments and a BOOLEAN result; only this one signature exists, so rasters are
	 * not accepted here.
	 */
	private static final class TouchesFunctionSignature
		extends FunctionSignature
		implements MapInfoSQLFunctionSignature
	{
		TouchesFunctionSignature()
		{
			super(	"Touches", AttributeType.BOOLEAN,
					new ArgumentSignature("geometry1", AttributeType.FEATURE_GEOMETRY),
					new ArgumentSignature("geometry2", AttributeType.FEATURE_GEOMETRY)
				);
		}

		public AbstractFunctionExpression createFunctionExpression()
		{
			return new TouchesFunctionExpression();
		}
	}

	private static final TouchesFunctionSignature SIGNATURE = new TouchesFunctionSignature();
	public static FunctionSignature getMapInfoSQLFunctionSignature() { return SIGNATURE;	}

	/**
	 * default constructor for this class.  There is no public API available.  Instead,
	 * an instance of this class must be created using the signature's
	 * {@link MapInfoSQLFunctionSignature#createFunctionExpression() create} method.
	 */
	TouchesFunctionExpression()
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
	public void evaluate( AllType result)
	{
		evaluateAndValidateArgument( 0, result );
		// A null first argument ends evaluation before the second is evaluated, and the result
		// stays null, not false.
		if ( result.isNull() ) return;
		// The first geometry must be captured now because evaluating argument 1 overwrites the
		// same result holder.
		IFeatureGeometry geometry1 = result.getFeatureGeometry();

		evaluateAndValidateArgument( 1, result );
		// A null second argument also yields null rather than false.
		if (result.isNull() ) return;
	    IFeatureGeometry geometry2 = result.getFeatureGeometry();

		result.setBoolean( GeometryOperations.touches( geometry1,geometry2 ) );
	}

}
