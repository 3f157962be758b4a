/*
 * Base for aggregations that add up a numeric amount weighted by the share of each row's geometry
 * that lies inside a reference geometry. For each row, accumulate reads argument 0 as the amount.
 * It reads argument 1 as the row's geometry, or a raster's geographic bounds, and argument 2 as
 * the reference the same way. It then feeds amount × intersection area / row area into a
 * NumericAccumulator. One AllType object is reused for every argument and for the contribution.
 * initializeAccumulators must run before accumulate, and subclasses implement evaluate to produce
 * the result.
 */
package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.accumulate.NumericAccumulator;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.ILegacyRoundedRectangle;
import com.zalberio.midev.geometry.IMultiFeatureGeometry;
import com.zalberio.midev.geometry.InvalidGeometryTypeException;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IAggregatingExpression;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.IRasterDataset;
import com.zalberio.midev.raster.core.RasterUtilities;
import com.zalberio.midev.unit.ComputationType;

abstract class AbstractAggregationFunctionExpression extends AbstractFunctionExpression implements IAggregatingExpression {
	/**
	 * Kept so getShallowCopy can rebuild an expression from the same signature.
	 */
	private FunctionSignature m_signature;

	AbstractAggregationFunctionExpression(FunctionSignature signature){
    	super(signature);
    	m_signature  = signature;
    }
	
	@Override
	public abstract void evaluate(AllType result);
  
    @Override
    public IExpression getShallowCopy() {
        // Builds a new expression instead of copying this one, so the copy starts with no
        // accumulator; it assumes the signature is a MapInfoSQLFunctionSignature.
        return ((MapInfoSQLFunctionSignature) m_signature).createFunctionExpression();
      }

	/**
	 * Null until initializeAccumulators runs, and accumulate dereferences it, so that call must
	 * come first.
	 */
	protected NumericAccumulator m_accumulator = null;
	public void accumulate(AllType value) {
	      evaluateAndValidateArgument(0, value);
	      // A null amount skips the row entirely instead of counting it as zero.
	      if(value.isNull()) {
	    	  return;
	      }
	    
	      // Saved now because evaluating the next argument overwrites value.
	      double proportionAccumulation = value.getDouble();
	    	  
	      evaluateAndValidateArgument(1, value);
	      if(value.isNull()) {
	    	  return;
	      }
	      IGeometry valueGeometry;
	      // The declared argument type decides between reading a geometry and taking the raster's
	      // geographic bounds; the runtime value does not.
	      if(this.getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY){
	    	 valueGeometry = value.getFeatureGeometry();
	      } else{
	    	  IRasterDataset rasterDataSet = value.getRasterDataset();
	    	  valueGeometry = RasterUtilities.calculateGeographicBounds(rasterDataSet);
	      }
	      
	      evaluateAndValidateArgument(2, value);
	      if(value.isNull()) {
	    	  return;
	      }
	      IGeometry referenceGeometry;
	      if(this.getSignature().getArguments().get(2).getType() == AttributeType.FEATURE_GEOMETRY){
	    	  referenceGeometry = value.getFeatureGeometry();
	      } else{
	    	  IRasterDataset rasterDataSet = value.getRasterDataset();
	    	  referenceGeometry = RasterUtilities.calculateGeographicBounds(rasterDataSet);
	      }
	      

	      IFeatureGeometry intersection =  GeometryOperations.intersection(valueGeometry, referenceGeometry);
	      
	      // A null or empty intersection adds 0 to the sum.
	      if(intersection != null && !intersection.isEmpty()){
	    	  double intersectionArea = 0; 
	    	  double valueArea = 0;
	    	  // Only areal shapes carry a share; for points, lines, arcs and text the contribution
	    	  // is 0.
	    	  switch (intersection.getType()) {
	    	  case LEGACY_ARC:
	    	  case LEGACY_TEXT:
	    	  case LINE_STRING:
	    	  case MULTI_CURVE:
	    	  case MULTI_POINT:
	    	  case POINT:
	    	    value.setDouble(0);
	    	    break;
	    	  case ELLIPSE:
	    	  case MULTI_POLYGON:
	    	  case POLYGON:
	    	  case RECTANGLE:
	    	        intersectionArea = intersection.getArea(ComputationType.SPHERICAL).getValue();
	    	        valueArea = valueGeometry.getArea(ComputationType.SPHERICAL).getValue();
	    	        // Example: an amount of 100 and an intersection of area 25 inside a row
	    	        // geometry of area 200 add 100*25/200 = 12.5.
	    	        value.setDouble(proportionAccumulation*intersectionArea/valueArea);
	    	    break;
	    	  case ROUNDED_RECTANGLE:
	    	        // A rounded rectangle's intersection area is taken from its plain rectangle
	    	        // form.
	    	        intersectionArea = ((ILegacyRoundedRectangle)intersection).asRectangle().getArea(ComputationType.SPHERICAL).getValue();
	    	        valueArea = valueGeometry.getArea(ComputationType.SPHERICAL).getValue();
	    	        value.setDouble(proportionAccumulation*intersectionArea/valueArea);
	    	    break;
	    	  case MULTI_FEATURE_GEOMETRY:
	    	        // For a mixed collection, only its polygons count toward the intersection
	    	        // area.
	    	        intersectionArea = ((IMultiFeatureGeometry)intersection).getAllPolygons().getArea(ComputationType.SPHERICAL).getValue();
	    	        valueArea = valueGeometry.getArea(ComputationType.SPHERICAL).getValue();
	    	        value.setDouble(proportionAccumulation*intersectionArea/valueArea);
	    	    break;
	    	  default:
	    	        throw new InvalidGeometryTypeException(intersection.getType());
	    	  }
	      }else{
	    	  value.setDouble(0);
	      }
	      
	      // value now holds the weighted contribution, not the original amount.
	      m_accumulator.accumulate(value);
	}  
	  /**
	   * Reuses an existing accumulator and re-initializes it for a new aggregation.
	   */
	  public void initializeAccumulators() {
		    if(m_accumulator == null) {
		    	m_accumulator = new NumericAccumulator();
		    } 
		    m_accumulator.initialize();
	  }
	  /**
	   * After this, initializeAccumulators must run again before accumulate.
	   */
	  public void destroyAccumulators() {
		    m_accumulator = null;
	  }

}
