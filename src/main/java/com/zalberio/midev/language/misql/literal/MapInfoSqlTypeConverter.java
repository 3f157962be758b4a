package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.language.misql.InvalidArgumentTypeException;

/**
 * This class defines which expression values can be converted from one type to another.
 *
 */
public class MapInfoSqlTypeConverter
{

  /**
   * Returns true if the from type can be assigned to the to type, or if the to type
   * is BOOLEAN or STRING.  For exact validation of assignments, use the
   * isAssignableFrom(toType,fromType) method.
   * 
   * @param toType an AttributeType
   * @param fromType an AttributeType
   * @return true if from type is convertable to type.  False otherwise.
   */
  public static boolean isConvertableTo(AttributeType toType, AttributeType fromType)
  {
    if(isAssignableFrom(toType, fromType))
    {
      return true;
    }
    else
    if(toType == AttributeType.BOOLEAN) //anything can be converted to boolean
    {
      return true;
    }
    else
    if(toType == AttributeType.STRING)
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Throws exception if necessary.
   *
   * @param toType  supply the type that is receiving the assignment
   * @param fromType  supply the type that must be converted
   * @return true if the type can be assigned directly otherwise false
   * @throws IllegalArgumentException if the from type is not handled.
   */
  public static boolean isAssignableFrom(AttributeType toType, AttributeType fromType)
      throws java.lang.IllegalArgumentException
  {
    //equal type is always true
    if (fromType == toType)
    {
      return true;

    }//boolean can be assigned to char or any numeric
    else if (fromType == AttributeType.BOOLEAN)
    {
      return toType == AttributeType.CHAR ||
          toType == AttributeType.INTEGER ||
          toType == AttributeType.SHORT_INTEGER ||
          toType == AttributeType.LONG_INTEGER ||
          toType == AttributeType.FLOAT ||
          toType == AttributeType.DOUBLE ||
          toType == AttributeType.DBASE_DECIMAL;
    }
    else    //ints may assign to long integer, float, double or dbase_decimal
    if (fromType == AttributeType.INTEGER)
    {
      return toType == AttributeType.LONG_INTEGER ||
          toType == AttributeType.FLOAT ||
          toType == AttributeType.DOUBLE ||
          toType == AttributeType.DBASE_DECIMAL;
    //shorts may assign to integer, long integer or any real number
    }
    else if (fromType == AttributeType.SHORT_INTEGER)
    {
      return toType == AttributeType.INTEGER ||
          toType == AttributeType.LONG_INTEGER ||
          toType == AttributeType.FLOAT ||
          toType == AttributeType.DOUBLE ||
          toType == AttributeType.DBASE_DECIMAL;
    //longs may assign to double or dbase_decimal
    }
    else if (fromType == AttributeType.LONG_INTEGER)
    {
      return toType == AttributeType.DOUBLE ||
          toType == AttributeType.DBASE_DECIMAL;
    }
    else if(fromType == AttributeType.FLOAT)
    {
      return toType==AttributeType.FLOAT ||
             toType==AttributeType.DOUBLE ||
             toType==AttributeType.DBASE_DECIMAL;
    }
    else if(fromType== AttributeType.DOUBLE)
    {
      return toType==AttributeType.DBASE_DECIMAL;
    }
    else if(fromType==AttributeType.DBASE_DECIMAL)
    {
      return toType==AttributeType.DOUBLE;
    }
    else if(fromType == AttributeType.CHAR)
    {
      return toType==AttributeType.INTEGER ||
             toType==AttributeType.SHORT_INTEGER ||
             toType==AttributeType.LONG_INTEGER ||
             toType==AttributeType.FLOAT ||
             toType==AttributeType.DOUBLE ||
             toType==AttributeType.DBASE_DECIMAL;
    }
    else if(fromType == AttributeType.BYTE)
    {
      return toType == AttributeType.CHAR ||
             toType == AttributeType.INTEGER ||
             toType == AttributeType.SHORT_INTEGER ||
             toType == AttributeType.LONG_INTEGER ||
             toType == AttributeType.FLOAT ||
             toType == AttributeType.DOUBLE ||
             toType == AttributeType.DBASE_DECIMAL;

    }                                                    
    else  if (fromType == AttributeType.STRING)
    {//assume no conversions for strings
      return false;

    //assume dates can not be converted
    }
    else if (fromType == AttributeType.DATE)
    {
      return false;

    //assume times can not be converted
    }
    else if (fromType == AttributeType.TIME)
    {
      return false;

    //assume datetime can be assigned to date or time
    }
    else if (fromType == AttributeType.DATE_TIME)
    {
      return toType == AttributeType.DATE ||
          toType == AttributeType.TIME;
      //assume datetimezone can be assigned to datetime, date or time
    }
    else if (fromType == AttributeType.DATE_TIME_ZONE)
    {
      return toType == AttributeType.DATE_TIME ||
          toType == AttributeType.DATE ||
          toType == AttributeType.TIME;
      //assume timespans can not be converted
    }
    else if (fromType == AttributeType.TIMESPAN)
    {
      return false;

      //feature geometry can not be converted
    }
    else if (fromType == AttributeType.FEATURE_GEOMETRY)
    {
      return false;

      //other types that do not belong in the assignment group
    }
    else if (fromType == AttributeType.STYLE ||
               fromType == AttributeType.RASTER ||
               fromType == AttributeType.FEATURE ||
               fromType == AttributeType.FEATURE_COLLECTION)
    {
      return false;

      //null can always be assigned to anything
    }
    else if (fromType == null)
    {
      return true;

      //any other type, including binary, is rejected
    }
    else
    {
      throw new java.lang.IllegalArgumentException("Unknown AttributeType: " + fromType.name() + ".");
    }
  }

  /**
   * Returns the value specified by the given expression, which is assumed
   * to be of type IFeatureGeometry.  An InvalidArgumentTypeException is thrown if the expression
   * is not a feature geometry literal.
   *
   */
  public static final IFeatureGeometry getFeatureGeometryValue(AbstractLiteralExpression expression) throws InvalidArgumentTypeException
  {
    if (expression instanceof FeatureGeometryLiteralExpression)
    {
      return ((FeatureGeometryLiteralExpression) expression).getValue();
    }
    else
    {
      throw new InvalidArgumentTypeException(expression.getClass().getName(), FeatureGeometryLiteralExpression.class.getName());
    }
  }

  /**
   * Returns true if the expression is a feature geometry literal.
   */
  public static final boolean isFeatureGeometryValue(AbstractLiteralExpression expression)
  {
    return (expression instanceof FeatureGeometryLiteralExpression);
  }

}
