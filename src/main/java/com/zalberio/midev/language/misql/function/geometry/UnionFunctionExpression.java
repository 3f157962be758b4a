/*
 * Implements MI_Union, which merges two operands into one feature geometry, each operand being
 * either a geometry or a raster. Four signatures cover every geometry/raster pairing, and each
 * creates an expression bound to itself, so the declared argument types tell evaluate whether to
 * read a geometry or to use the raster's geographic bounds. Both operands pass through one shared
 * result holder, which finally receives the union.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.RasterUtilities;

/**
* Unions the extents of two proxy objects. proxyObject may be any combination of FEATURE_GEOMETRY or RASTER.
* <pre>MI_Union( proxyObject1, proxyObject2 )</pre>
*/
public final class UnionFunctionExpression extends AbstractFunctionExpression
{

	private static final class UnionFunctionSignature
		extends FunctionSignature
		implements MapInfoSQLFunctionSignature
	{
		UnionFunctionSignature( String lhsArgName, String rhsArgName, AttributeType lhsType, AttributeType rhsType )
		{
			// Every pairing shares the name MI_Union and a FEATURE_GEOMETRY result; only the
			// argument names and types differ.
			super(	"MI_Union", AttributeType.FEATURE_GEOMETRY,
					new ArgumentSignature(lhsArgName, lhsType ),
					new ArgumentSignature(rhsArgName, rhsType)
				);
		}

		public AbstractFunctionExpression createFunctionExpression()
		{
			// Passing this binds the expression to the exact pairing, which evaluate and
			// getShallowCopy later read back through getSignature.
			return new UnionFunctionExpression(this);
		}

	}

	private static final FunctionSignature[] SIGNATURES = new FunctionSignature[]
	{
		new UnionFunctionSignature("geometry" , "geometry", AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY),
		new UnionFunctionSignature("geometry" , "raster", AttributeType.FEATURE_GEOMETRY, AttributeType.RASTER),
		new UnionFunctionSignature("raster" , "geometry", AttributeType.RASTER, AttributeType.FEATURE_GEOMETRY),
		new UnionFunctionSignature("raster" , "raster", AttributeType.RASTER, AttributeType.RASTER)
	};

	public static FunctionSignature[] getMapInfoSQLFunctionSignatures() { return SIGNATURES;	}

	/**
	 * default constructor for this class.  There is no public API available.  Instead,
	 * an instance of this class must be created using the signature's
	 * {@link MapInfoSQLFunctionSignature#createFunctionExpression() create} method.
	 */
	UnionFunctionExpression( FunctionSignature functionSignature )
	{
		super( functionSignature );
	}

	/**
	 * Returns a shallow copy (no children are copied).
	 */
	public IExpression getShallowCopy()
	{
    	// Recreating through the instance's own signature, rather than a fixed one, keeps the copy
    	// on the same geometry/raster pairing so it reads its arguments with the right types.
    	return ((MapInfoSQLFunctionSignature) getSignature()).createFunctionExpression();
	}

	/**
	 * Evaluates the expression for the passed in state.
	 */
	public void evaluate(AllType result)
	{
		evaluateAndValidateArgument( 0, result );
		// A null left operand leaves the result null and skips the union; the right operand is
		// then never evaluated.
		if ( result.isNull() ) 
		{
			return;
		}
		
		IGeometry lhs = null;
		
		// The declared type of argument 0, not the runtime value, picks the branch; for a raster,
		// its geographic bounds stand in as the geometry.
		if( getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY ) {
			lhs = result.getFeatureGeometry();
		}
		else {
			lhs = RasterUtilities.calculateGeographicBounds( result.getRasterDataset() );
		}
		
		// Evaluating argument 1 overwrites result, so the first operand must already be held in
		// lhs.
		evaluateAndValidateArgument( 1, result );
		if ( result.isNull() ) 
		{
			return;
		}
		
		IGeometry rhs = null;
			
		if( getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY ) {
			rhs = result.getFeatureGeometry();
		}
		else {
			rhs = RasterUtilities.calculateGeographicBounds( result.getRasterDataset() );
		}
		
		// Both operands are IGeometry at this point, so a geometry and a raster's bounds are
		// unioned the same way.
		IFeatureGeometry union = GeometryOperations.union( lhs, rhs ); 

		result.setFeatureGeometry( union );
	}

}
