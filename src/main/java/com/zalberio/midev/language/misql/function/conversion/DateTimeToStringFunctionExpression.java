/*
 * Implements the MapInfo SQL function DateTimeToString, which takes a DATE_TIME and a STRING
 * format and returns a STRING. evaluate uses one AllType as scratch space for both arguments and
 * for the answer. DateTimePatternTranslator turns the format text into a java.text.DateFormat for
 * the JVM default locale, and that DateFormat writes the date-time's millisecond value.
 */
package com.zalberio.midev.language.misql.function.conversion;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.type.MIDateTime;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * DateTimeToString(dateTime, fmt) writes a date and time with a date-time format (see DateTimePatternTranslator).
 */
public final class DateTimeToStringFunctionExpression extends AbstractFunctionExpression
{
   private static final class DateTimeToStringFunctionSignature
      extends FunctionSignature
      implements MapInfoSQLFunctionSignature
   {
      DateTimeToStringFunctionSignature()
      {
         super("DateTimeToString",
               AttributeType.STRING,
               new ArgumentSignature("dateTime", AttributeType.DATE_TIME),
               new ArgumentSignature("fmt", AttributeType.STRING));
      }

      /** {@inheritDoc} */
      public AbstractFunctionExpression createFunctionExpression()
      {
         return new DateTimeToStringFunctionExpression();
      }
   };

   /**
    * There is one signature instance for the class, and the static accessor, the constructor and
    * getShallowCopy all use it.
    */
   private static final DateTimeToStringFunctionSignature SIGNATURE = new DateTimeToStringFunctionSignature();

   /**
    * @return The function signature associated with this function expression.
    */
   public static FunctionSignature getMapInfoSQLFunctionSignature()
   {
      return SIGNATURE;
   }

   private DateTimeToStringFunctionExpression()
   {
      super(SIGNATURE);
   }

   /** {@inheritDoc} */
   public IExpression getShallowCopy()
   {
      // The copy is a new expression built through the signature's factory method, not a clone of
      // this object.
      return SIGNATURE.createFunctionExpression();
   }

   /** {@inheritDoc} */
   public void evaluate(AllType result)
   {
      evaluateAndValidateArgument(0, result);
      if (result.isNull())
      {
         return;
      }
      // The date-time must be read out here because evaluating argument 1 below writes into the
      // same result and replaces it.
      MIDateTime dateTime = result.getDateTime();

      evaluateAndValidateArgument(1, result);
      if (result.isNull())
      {
         return;
      }

      // A new translator and DateFormat are built on each call, so no DateFormat is shared between
      // evaluations, and the output language follows Locale.getDefault() at that moment.
      DateFormat format = new DateTimePatternTranslator().translate(result.getString(), Locale.getDefault());
      result.setString(format.format(new Date(dateTime.getTimeInMilliSeconds())));
   }
}
