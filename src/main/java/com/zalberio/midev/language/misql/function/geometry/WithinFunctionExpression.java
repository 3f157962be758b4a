/*
 * Implements MI_Within, which yields true when the first operand lies inside the second, each
 * operand being a geometry or a raster represented by its geographic bounds. Four signatures cover
 * the pairings, and each creates an expression bound to itself. evaluate fetches each side unless
 * a per-instance ConstantExpressionHelper reports it constant, passes each evaluated child's
 * expression type to that helper, and lets the helper run the containment test. A null operand
 * gives false rather than a null result.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.operations.contains.ContainsOp;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.ConstantExpressionHelper;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.RasterUtilities;

/**
 * Returns true, the proxyObjectContained is within proxyObjectContainer, false if not.
 * proxyObjectContained and/or proxyObjectContainer may be of type FEATURE_GEOMETRY or RASTER
 * <pre>MI_Within( proxyObjectContained, proxyObjectContainer )</pre>
 */
public final class WithinFunctionExpression extends AbstractFunctionExpression
{
	/**
	 * Each expression owns its helper, so constant-side state is not shared between instances;
	 * getShallowCopy builds a new instance and with it a fresh helper.
	 */
	private final ConstantExpressionHelper<IFeatureGeometry, IFeatureGeometry> m_helper =
		new ConstantExpressionHelper<IFeatureGeometry, IFeatureGeometry>( new ConstantExpressionHelper.GeometryEvaluator()
	{
		public void evaluate( IFeatureGeometry left, IFeatureGeometry right, 
			AllType result )
		{
			// The arguments are swapped on purpose: left within right is tested as right contains
			// left, so MI_Within(point, polygon) calls contains(polygon, point).
			result.setBoolean( ContainsOp.contains(right, left) );
		}
	}
	);

	private static final class WithinFunctionSignature
		extends FunctionSignature
		implements MapInfoSQLFunctionSignature
	{
		WithinFunctionSignature( String lhsArgName, String rhsArgName, AttributeType lhsType, AttributeType rhsType )
		{
			super(	"MI_Within", AttributeType.BOOLEAN,
					new ArgumentSignature(lhsArgName, lhsType),
					new ArgumentSignature(rhsArgName, rhsType)
				);
		}

		public AbstractFunctionExpression createFunctionExpression()
		{
			// Passing this binds the expression to its pairing, which evaluate reads back to
			// choose between geometry and raster bounds for each side.
			return new WithinFunctionExpression(this);
		}

	}

	private static final FunctionSignature[] SIGNATURES = new FunctionSignature[]
        {
            new WithinFunctionSignature( "geometryContained", "geometryContainer", AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY ),
            new WithinFunctionSignature( "geometryContained", "rasterContainer", AttributeType.FEATURE_GEOMETRY, AttributeType.RASTER ),
            new WithinFunctionSignature( "rasterContained", "geometryContainer", AttributeType.RASTER, AttributeType.FEATURE_GEOMETRY ),
            new WithinFunctionSignature( "rasterContained", "rasterContainer", AttributeType.RASTER, AttributeType.RASTER )
        };

	public static FunctionSignature[] getMapInfoSQLFunctionSignatures() { return SIGNATURES;	}

	/**
	 * default constructor for this class.  There is no public API available.  Instead,
	 * an instance of this class must be created using the signature's
	 * {@link MapInfoSQLFunctionSignature#createFunctionExpression() create} method.
	 */
	WithinFunctionExpression( FunctionSignature functionSignature )
	{
		super( functionSignature );
	}

	/**
	 * Returns a shallow copy (no children are copied).
	 */
	public IExpression getShallowCopy()
	{
    	return ((MapInfoSQLFunctionSignature) getSignature()).createFunctionExpression();
	}

	/**
	 * Evaluates the expression for the passed in state.
	 */
	public void evaluate(AllType result)
	{
		IFeatureGeometry lhs = null;
		
		// When the helper reports the left side constant, argument 0 is not evaluated here and lhs
		// is passed on as null.
		if( m_helper.isLeftConstant() == false ) {
		
			evaluateAndValidateArgument( 0, result );
			if ( result.isNull() ) 
			{
				// A null operand makes the predicate false instead of null.
				result.setBoolean( false );
				return;
			}
		
		
			if( getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY ) {
				lhs = result.getFeatureGeometry();
			}			
			else {
				// Raster bounds stand in for the raster, so the same containment test serves both
				// kinds of operand.
				lhs = RasterUtilities.calculateGeographicBounds( result.getRasterDataset() );
			}
			
			// Hands argument 0's expression type to the helper on every call where that side was
			// evaluated.
			m_helper.setLeftExpressionType( getChildren().get(0).getExpressionType() );
		}
		
		IFeatureGeometry rhs = null;

		if( m_helper.isRightConstant() == false ) {
		
			evaluateAndValidateArgument( 1, result );
			if ( result.isNull() ) 
			{
				result.setBoolean( false );
				// lhs is non-null only when argument 0 was evaluated in this call, so this stores
				// it only if the helper began reporting the left side constant during the call,
				// keeping the value before the early return discards it.
				if( m_helper.isLeftConstant() && lhs != null ) {
					m_helper.setLeftAsConstant( lhs );
				}
				return;
			}
			
			if( getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY ) {
				rhs = result.getFeatureGeometry();
			}			
			else {
				rhs = RasterUtilities.calculateGeographicBounds( result.getRasterDataset() );
			}
			
			// Hands argument 1's expression type to the helper, mirroring the left side.
			m_helper.setRightExpressionType( getChildren().get(1).getExpressionType() );
		}
			
		
		// lhs or rhs is null here for any side the helper reported constant; the helper's
		// evaluator then performs the swapped containment test and writes the boolean into result.
		m_helper.evaluate( lhs, rhs, result );
	}
}
