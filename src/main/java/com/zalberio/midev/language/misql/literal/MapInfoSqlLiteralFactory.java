package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.style.IStyle;
import com.zalberio.midev.type.MIDate;
import com.zalberio.midev.type.MIDateTime;
import com.zalberio.midev.type.MIDateTimeZone;
import com.zalberio.midev.type.MITime;
import com.zalberio.midev.type.MITimespan;

/**
 * Creates expressions of the appropriate types to store literal values.
 *
 * @see com.zalberio.midev.language.misql.IExpression
 */
public final class MapInfoSqlLiteralFactory
{
  /** Prevent instantiation */
  private MapInfoSqlLiteralFactory()
  {
  }

  /** Creates a valid MapInfoSql double expression for the supplied value. */
  public static IExpression createLiteralValueExpression(double value)
  {
    return new DoubleLiteralExpression(value);
  }

  /** Creates a valid MapInfoSql float expression for the supplied value. */
  public static IExpression createLiteralValueExpression(float value)
  {
    return new FloatLiteralExpression(value);
  }

  /** Creates a valid MapInfoSql integer expression for the supplied value. */
  public static IExpression createLiteralValueExpression(int value)
  {
    return new IntegerLiteralExpression(value);
  }

  /** Creates a valid MapInfoSql short integer expression for the supplied value. */
  public static IExpression createLiteralValueExpression(short value)
  {
    return new ShortIntegerLiteralExpression(value);
  }

  /** Creates a valid MapInfoSql long expression for the supplied value. */
  public static IExpression createLiteralValueExpression(long value)
  {
    return new LongIntegerLiteralExpression(value);
  }

  /** Creates a valid MapInfoSql boolean expression for the supplied value. */
  public static IExpression createLiteralValueExpression(boolean value)
  {
    return BooleanLiteralExpression.valueOf(value);
  }

  /** Creates a valid MapInfoSql character expression for the supplied value. */
  public static IExpression createLiteralValueExpression(char value)
  {
    return new CharLiteralExpression(value);
  }

  /** Creates a valid MapInfoSql byte expression for the supplied value. */
  public static IExpression createLiteralValueExpression(byte value)
  {
    return new ByteLiteralExpression(value);
  }

  /** Creates a valid MapInfoSql string expression for the supplied value. */
  public static IExpression createLiteralValueExpression(String value)
  {
    return new StringLiteralExpression(value);
  }

  /** Creates a valid MapInfoSql binary expression for the supplied value. */
  public static IExpression createLiteralValueExpression(byte[] value)
  {
    return new BinaryLiteralExpression(value);
  }

  /** Creates a valid MapInfoSql feature geometry expression for the supplied value. */
  public static IExpression createLiteralValueExpression(IFeatureGeometry value)
  {
    return new FeatureGeometryLiteralExpression(value);
  }

  /** Creates a valid MapInfoSql style expression for the supplied value. */
  public static IExpression createLiteralValueExpression(IStyle value)
  {
    return new StyleLiteralExpression(value);
  }

  /** Create a valid MapInfoSql date expression for the supplied value */
  public static IExpression createLiteralValueExpression(MIDate value)
  {
    return new DateLiteralExpression(value);
  }

  /** Create a valid MapInfoSql time expression for the supplied value */
  public static IExpression createLiteralValueExpression(MITime value)
  {
    return new TimeLiteralExpression(value);
  }

  /** Create a valid MapInfoSql datetime expression for the supplied value */
  public static IExpression createLiteralValueExpression(MIDateTime value)
  {
    return new DateTimeLiteralExpression(value);
  }

  /** Create a valid MapInfoSql datetimezone expression for the supplied value */
  public static IExpression createLiteralValueExpression(MIDateTimeZone value)
  {
    return new DateTimeZoneLiteralExpression(value);
  }

  /** Create a valid MapInfoSql timespan expression for the supplied value */
  public static IExpression createLiteralValueExpression(MITimespan value)
  {
    return new TimespanLiteralExpression(value);
  }
}
