/*
 * Resolves parsed identifier expressions into MapInfo SQL function expressions by matching them
 * against a fixed static registry of functions. The static block fills the registry once. Every
 * caller shares it through the lazily created singleton, which also lets callers iterate over the
 * registry. Resolution asks FunctionOperations for the best-matching signature. If the grid's
 * cells are not numeric, the two grid value lookups are switched to a string-returning signature.
 * The signature then builds the expression. Input that is not an identifier is returned unchanged,
 * and an identifier with no MapInfo SQL signature yields null.
 */
package com.zalberio.midev.language.misql.function;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IRasterAttributeDefinition;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.FeatureAttributeExpression;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.IResolver;
import com.zalberio.midev.language.misql.IdentifierExpression;
import com.zalberio.midev.language.misql.function.grid.GridValueAtFunctionExpression;
import com.zalberio.midev.language.misql.function.grid.GridValueAtPixelFunctionExpression;

import java.util.Iterator;

/**
 * Serves both as the resolver used on parsed expressions and as an Iterable over every registered
 * function.
 */
public final class MapInfoSqlFunctionResolver implements IResolver, Iterable<Function> {
  
  /**
   * The only source of functions for getBestMatch and iterator(); a Function constant that is
   * never added here cannot be resolved by name.
   */
  private final static FunctionCollection<Function> FUNCTION_LIST = new FunctionCollection<Function>(100);
  
  /**
   * Set on the first call to instance(); the resolver has no per-instance state, so every instance
   * works against the same static registry.
   */
  private static MapInfoSqlFunctionResolver INSTANCE;
  
  static {
    // Adding a Function constant in this block is what makes it both resolvable and listed by
    // iterator().
    FUNCTION_LIST.add(Function.ABS);
    FUNCTION_LIST.add(Function.SIN);
    FUNCTION_LIST.add(Function.COS);
    FUNCTION_LIST.add(Function.ASIN);
    FUNCTION_LIST.add(Function.ACOS);
    FUNCTION_LIST.add(Function.ATN);
    FUNCTION_LIST.add(Function.ATAN);
    FUNCTION_LIST.add(Function.EXP);
    FUNCTION_LIST.add(Function.LOG);
    FUNCTION_LIST.add(Function.SQRT);
    FUNCTION_LIST.add(Function.TAN);
    FUNCTION_LIST.add(Function.SIGN);
    FUNCTION_LIST.add(Function.CEIL);
    FUNCTION_LIST.add(Function.FLOOR);
    FUNCTION_LIST.add(Function.TRUNC);
    FUNCTION_LIST.add(Function.MOD);
    FUNCTION_LIST.add(Function.ROUND);
    FUNCTION_LIST.add(Function.CURRENT_DATE);
    FUNCTION_LIST.add(Function.CURRENT_TIME);
    FUNCTION_LIST.add(Function.CURRENT_DATETIME);
    FUNCTION_LIST.add(Function.DAY);
    FUNCTION_LIST.add(Function.MONTH);
    FUNCTION_LIST.add(Function.YEAR);
    FUNCTION_LIST.add(Function.WEEKDAY);
    FUNCTION_LIST.add(Function.GET_DATE);
    FUNCTION_LIST.add(Function.GET_TIME);
    FUNCTION_LIST.add(Function.MAKE_DATE_TIME);
    FUNCTION_LIST.add(Function.HOUR);
    FUNCTION_LIST.add(Function.MINUTE);
    FUNCTION_LIST.add(Function.SECOND);
    FUNCTION_LIST.add(Function.CHAR_LENGTH);
    FUNCTION_LIST.add(Function.UPPER);
    FUNCTION_LIST.add(Function.LOWER);
    FUNCTION_LIST.add(Function.LEFT);
    FUNCTION_LIST.add(Function.RIGHT);
    FUNCTION_LIST.add(Function.SUBSTRING);
    FUNCTION_LIST.add(Function.LTRIM);
    FUNCTION_LIST.add(Function.RTRIM);
    FUNCTION_LIST.add(Function.TRIM);
    FUNCTION_LIST.add(Function.SPACE);
    FUNCTION_LIST.add(Function.INSTR);
    FUNCTION_LIST.add(Function.CHAR);
    FUNCTION_LIST.add(Function.ASCII);
    FUNCTION_LIST.add(Function.DATE_TO_STRING);
    FUNCTION_LIST.add(Function.TIME_TO_NUMBER);
    FUNCTION_LIST.add(Function.TIME_TO_STRING);
    FUNCTION_LIST.add(Function.DATETIME_TO_STRING);
    FUNCTION_LIST.add(Function.DATE_TO_NUMBER);
    FUNCTION_LIST.add(Function.NUMBER_TO_STRING);
    FUNCTION_LIST.add(Function.NUMBER_TO_DATE);
    FUNCTION_LIST.add(Function.NUMBER_TO_TIME);
    FUNCTION_LIST.add(Function.STRING_TO_TIME);
    FUNCTION_LIST.add(Function.STRING_TO_DATE);
    FUNCTION_LIST.add(Function.STRING_TO_DATETIME);
    FUNCTION_LIST.add(Function.STRING_TO_NUMBER);
    FUNCTION_LIST.add(Function.MI_AREA);
    FUNCTION_LIST.add(Function.MI_PERIMETER);
    FUNCTION_LIST.add(Function.MI_LENGTH);
    FUNCTION_LIST.add(Function.MI_CENTROID_DISTANCE);
    FUNCTION_LIST.add(Function.MI_GEOMETRY_TYPE);
    FUNCTION_LIST.add(Function.MI_CENTROIDX);
    FUNCTION_LIST.add(Function.MI_CENTROIDY);
    FUNCTION_LIST.add(Function.MI_CENTROID);
    FUNCTION_LIST.add(Function.MI_DISTANCE);
    FUNCTION_LIST.add(Function.MI_DISTANCE_TO_EDGE);
    FUNCTION_LIST.add(Function.MI_ENVELOPE);
    FUNCTION_LIST.add(Function.MI_BUFFER);
    FUNCTION_LIST.add(Function.MI_UNION);
    FUNCTION_LIST.add(Function.MI_INTERSECTION);
    FUNCTION_LIST.add(Function.MI_DIFFERENCE);
    FUNCTION_LIST.add(Function.MI_CONVEXHULL);
    FUNCTION_LIST.add(Function.MI_TRANSFORM);
    FUNCTION_LIST.add(Function.MI_POINT);
    FUNCTION_LIST.add(Function.MI_BOX);
    FUNCTION_LIST.add(Function.MI_LINE);
    FUNCTION_LIST.add(Function.MI_POLYGON);
    FUNCTION_LIST.add(Function.MI_X);
    FUNCTION_LIST.add(Function.MI_Y);
    FUNCTION_LIST.add(Function.MI_MINX);
    FUNCTION_LIST.add(Function.MI_MINY);
    FUNCTION_LIST.add(Function.MI_MAXX);
    FUNCTION_LIST.add(Function.MI_MAXY);
    FUNCTION_LIST.add(Function.MI_WITHIN);
    FUNCTION_LIST.add(Function.MI_CONTAINS);
    FUNCTION_LIST.add(Function.MI_INTERSECTS);
    FUNCTION_LIST.add(Function.MI_CENTROID_WITHIN);
    FUNCTION_LIST.add(Function.MI_CONTAINS_CENTROID);
    FUNCTION_LIST.add(Function.MI_ENVELOPES_INTERSECT);
    FUNCTION_LIST.add(Function.FROM_WKT);
    FUNCTION_LIST.add(Function.TO_WKT);
    FUNCTION_LIST.add(Function.FROM_WKB);
    FUNCTION_LIST.add(Function.TO_WKB);
    FUNCTION_LIST.add(Function.MI_IMAGE_FILE);
    FUNCTION_LIST.add(Function.MI_IMAGE_PIXEL_WIDTH);
    FUNCTION_LIST.add(Function.MI_IMAGE_PIXEL_HEIGHT);
    FUNCTION_LIST.add(Function.MI_GRID_VALUE_AT);
    FUNCTION_LIST.add(Function.MI_GRID_VALUE_AT_PIXEL);
    FUNCTION_LIST.add(Function.MI_GRID_MIN_VALUE);
    FUNCTION_LIST.add(Function.MI_GRID_MAX_VALUE);
    FUNCTION_LIST.add(Function.MI_ENGINE_VERSION);           
    FUNCTION_LIST.add(Function.MI_SQL_VERSION);
    FUNCTION_LIST.add(Function.FROM_KML);
    FUNCTION_LIST.add(Function.TO_KML);
    FUNCTION_LIST.add(Function.FROM_GEOJSON);
    FUNCTION_LIST.add(Function.TO_GEOJSON);
    

    // aggregations
    FUNCTION_LIST.add(Function.COUNT);
    // Aggregate functions go into the same registry as the scalar ones, so lookup searches them
    // all together.
    FUNCTION_LIST.add(Function.SUM);
    FUNCTION_LIST.add(Function.MIN);
    FUNCTION_LIST.add(Function.MAX);
    FUNCTION_LIST.add(Function.AVG);
    FUNCTION_LIST.add(Function.MI_AGGREGATE_BUFFER);
    FUNCTION_LIST.add(Function.MI_AGGREGATE_CONVEX_HULL);
    FUNCTION_LIST.add(Function.MI_AGGREGATE_ENVELOPE);
    FUNCTION_LIST.add(Function.MI_AGGREGATE_INTERSECTION);
    FUNCTION_LIST.add(Function.MI_AGGREGATE_INDIVIDUAL);
    FUNCTION_LIST.add(Function.MI_AGGREGATE_UNION);
    FUNCTION_LIST.add(Function.STDDEV);
    FUNCTION_LIST.add(Function.WTAVG);
    FUNCTION_LIST.add(Function.PROPORTION_SUM);
    FUNCTION_LIST.add(Function.PROPORTION_AVG);
    FUNCTION_LIST.add(Function.PROPORTION_WTAVG);
    FUNCTION_LIST.add(Function.MEDIAN);
    FUNCTION_LIST.add(Function.MODE);
    FUNCTION_LIST.add(Function.MAJORITY);
    FUNCTION_LIST.add(Function.SAME);

    FUNCTION_LIST.add(Function.STRINGBYTELENGTH);
  }
  
  /**
   * Returns the shared resolver, constructing it on the first call; later calls return that same
   * object.
   */
  public static MapInfoSqlFunctionResolver instance(){
    if(INSTANCE == null){
      INSTANCE = new MapInfoSqlFunctionResolver();
    }
    return INSTANCE;
  }
  
  /**
   * Private so that instances come only from instance().
   */
  private MapInfoSqlFunctionResolver(){
    
  }

  /**
   * Hands out the static registry's iterator, so every instance iterates over the same full list.
   */
  public Iterator<Function> iterator() {
    return FUNCTION_LIST.iterator();
  }

  /**
   * Only IdentifierExpression inputs are looked up; any other expression, such as a literal, comes
   * back as the same object.
   */
  public IExpression resolve(IExpression identifier) {
    if(identifier instanceof IdentifierExpression){
      return resolve((IdentifierExpression)identifier);
    }
    return identifier;
  }
  
  private IExpression resolve(IdentifierExpression identifier) {
    return getFunction(identifier);
  }

  private AbstractFunctionExpression getFunction(IdentifierExpression identifier){
    // The matched signature may be null or a signature that is not a MapInfoSQLFunctionSignature;
    // the instanceof test is false for both, so both reach the branch that returns null.
    FunctionSignature functionSignature = FunctionOperations.getBestMatch(FUNCTION_LIST, identifier);
    if (functionSignature instanceof MapInfoSQLFunctionSignature)
    {
        // handle MI_GridValueAt case
    	if("MI_GridValueAt".equals(functionSignature.getName()))
    	{
    		// If the matched signature returns a number but the grid's cells are not numeric, it
    		// is replaced by the variant whose return type is STRING.
    		if(isStringReturnTypeRequired(identifier, functionSignature))
    		{
    			functionSignature = GridValueAtFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.STRING);
    		}
    		
    	}
        // handle MI_GridValueAtPixel case
    	else if("MI_GridValueAtPixel".equals(functionSignature.getName()))
    	{
    		// Same return-type swap for the pixel-addressed grid lookup.
    		if(isStringReturnTypeRequired(identifier, functionSignature))
    		{
    			functionSignature = GridValueAtPixelFunctionExpression.getMapInfoSQLFunctionSignature(AttributeType.STRING);
    		}
    		
    	}
    	// Construction is delegated to the signature, possibly the replaced one; the signature
    	// classes in these files create a new expression on each call.
    	return ((MapInfoSQLFunctionSignature)functionSignature).createFunctionExpression();
    }
    else return null;
  }

  /**
   * Builds an expression from a signature that has already been chosen, skipping the grid
   * return-type adjustment done in getFunction; a signature of any other kind gives null.
   */
  public static IExpression createFunctionExpression(FunctionSignature functionSignature)
  {
    if (functionSignature instanceof MapInfoSQLFunctionSignature) {
      return ((MapInfoSQLFunctionSignature) functionSignature).createFunctionExpression();
    } else {
      return null;
    }
  }
  
  /**
   * Check if the grid expression should return a String or numeral value.
   * It looks at the grid's cell attribute type and compare that with the function's return type.
   * If they are both numerical, a numerical value would be returned. Otherwise the gridded values of the cell
   * attribute needs to be returned by the function as a String.
   */
  private boolean isStringReturnTypeRequired(IdentifierExpression identifier, FunctionSignature functionSignature)
  {
	  //Get the cell attribute type from the raster attribute definition in the IExpression of this IdentifierExpression.
      FeatureAttributeExpression attributeExpression = (FeatureAttributeExpression)identifier.getChildren().get(0);
      // Expects the identifier's first child to be a feature attribute whose definition is a
      // raster definition; any other shape throws ClassCastException, and an identifier with no
      // children throws IndexOutOfBoundsException.
      IRasterAttributeDefinition rasterAttributeDefinition = (IRasterAttributeDefinition) attributeExpression.getAttributeDefinition();
      // Non-numeric cells with a numeric-returning signature give true; numeric cells, or a
      // signature whose return type is not numeric, give false and keep the matched signature.
      return !rasterAttributeDefinition.isCellValueNumeric() && functionSignature.getReturnType().isNumeric();
  }

}
