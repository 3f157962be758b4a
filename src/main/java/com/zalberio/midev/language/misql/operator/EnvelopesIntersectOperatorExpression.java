/*
 * Implements the MapInfo SQL EnvelopesIntersect test, a BOOLEAN saying whether the bounding
 * envelopes of two arguments overlap, each argument being a feature geometry or a raster. evaluate
 * turns each non-constant argument into an Envelope, using the geometry's envelope or the raster's
 * geographic bounds, and hands both to a ConstantExpressionHelper that aligns their spatial info
 * and runs intersects. A null argument yields false rather than null.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.ConstantExpressionHelper;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.raster.core.RasterUtilities;

final class EnvelopesIntersectOperatorExpression
	extends AbstractOperatorExpression
{
	/**
	 * Created per instance; isLeftConstant and isRightConstant let evaluate skip a side, and each
	 * evaluated side reports its expression type to it.
	 */
	private final ConstantExpressionHelper<Envelope,Envelope> m_helper;

	private static final class EnvelopesIntersectOperatorSignature
		extends FunctionSignature
		implements MapInfoSQLOperatorSignature
	{
		EnvelopesIntersectOperatorSignature
			( AttributeType lhsType,
			  AttributeType rhsType )
		{
			super
				( "EnvelopesIntersect",
				  AttributeType.BOOLEAN,
				  new ArgumentSignature( "lhs", lhsType ),
				  new ArgumentSignature( "rhs", rhsType ) );
		}

		@Override
		public AbstractOperatorExpression createOperatorExpression()
		{
			return new EnvelopesIntersectOperatorExpression( this );
		}
	}

	/**
	 * One signature for each FEATURE_GEOMETRY and RASTER pairing, four in all. Each passes itself
	 * to the expression it creates, so evaluate can read the argument types from getSignature().
	 */
	private static final FunctionSignature SIGNATURES[] =
		new FunctionSignature[]
		{ new EnvelopesIntersectOperatorSignature
				( AttributeType.FEATURE_GEOMETRY,
				  AttributeType.FEATURE_GEOMETRY ),
		  new EnvelopesIntersectOperatorSignature
				( AttributeType.FEATURE_GEOMETRY,				  
				  AttributeType.RASTER ),				
		  new EnvelopesIntersectOperatorSignature
				( AttributeType.RASTER,
				  AttributeType.FEATURE_GEOMETRY ),				
		  new EnvelopesIntersectOperatorSignature
				( AttributeType.RASTER,
				  AttributeType.RASTER ) };
	  
	public static FunctionSignature[] getMapInfoSQLOperatorSignatures()
	{
		return SIGNATURES;
	}
	
	EnvelopesIntersectOperatorExpression( FunctionSignature signature )
	{
		super( signature );
		m_helper = new ConstantExpressionHelper<Envelope,Envelope>
			( new ConstantExpressionHelper.IEvaluator<Envelope,Envelope>()
			  {
				public void evaluate( Envelope left, Envelope right, AllType result )
				{
					result.setBoolean( left.intersects( right ) );
				}
		  
				// When a right envelope exists, the left one is converted to the right's spatial
				// info; otherwise it is returned unchanged.
				public Envelope prepareLeft( Envelope left, Envelope right )
				{
					return right == null ? left :
							 GeometryUtilities.convertIfNecessary(left,right.getSpatialInfo());
				}
		  
				public Envelope prepareRight( Envelope left, Envelope right )
				{
					return left == null ? right :
							 GeometryUtilities.convertIfNecessary(right,left.getSpatialInfo());
				}
			  });
	}

	@Override
	public IExpression getShallowCopy()
	{
		return ((MapInfoSQLOperatorSignature)getSignature()).createOperatorExpression();
	}
	
	@Override
	public void evaluate( AllType result )
	{
		Envelope lhs = null;
		
		if ( !m_helper.isLeftConstant() )
		{
			this.evaluateAndValidateArgument( 0, result );
			
			// Null geometry or raster counts as no intersection, and the right side is then never
			// evaluated.
			if ( result.isNull() )
			{
				result.setBoolean( false );
				return;
			}
			
			// The declared argument type, not the runtime value, chooses how the envelope is
			// derived.
			if ( getSignature().getArguments().get( 0 ).getType() == 
						AttributeType.FEATURE_GEOMETRY )
			{
				lhs = result.getFeatureGeometry().getEnvelope();
			}
			else
			{
				lhs = RasterUtilities.calculateGeographicBounds
							( result.getRasterDataset() ).getEnvelope();
			}
			
			m_helper.setLeftExpressionType( getChildren().get( 0 ).getExpressionType() );
		}

		Envelope rhs = null;
		
		if ( !m_helper.isRightConstant() )
		{
			this.evaluateAndValidateArgument( 1, result );
			
			if ( result.isNull() )
			{
				result.setBoolean( false );
				
				// isLeftConstant is asked again after setLeftExpressionType. If it now reports
				// true, the lhs computed on this call goes to setLeftAsConstant, because the early
				// return skips m_helper.evaluate, the only other place lhs reaches the helper.
				if ( m_helper.isLeftConstant() && lhs != null )
				{
					m_helper.setLeftAsConstant( lhs );
				}				
				
				return;
			}
			
			if ( getSignature().getArguments().get( 1 ).getType() == 
					   AttributeType.FEATURE_GEOMETRY )
			{
				rhs = result.getFeatureGeometry().getEnvelope();
			}
			else
			{
				rhs = RasterUtilities.calculateGeographicBounds
							( result.getRasterDataset() ).getEnvelope();
			}
			
			m_helper.setRightExpressionType( getChildren().get( 1 ).getExpressionType() );
		}
		
		// A side left null here is one the helper reported as constant, so it was not evaluated on
		// this call.
		m_helper.evaluate( lhs, rhs, result );
	}	
}
