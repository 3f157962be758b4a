/*
 * Implements DateToString with three overloads, one for each accepted first-argument type (DATE,
 * DATE_TIME, DATE_TIME_ZONE). Each overload also takes a STRING format and returns a STRING. Every
 * overload reads its first argument as an MIDate, then evaluates the format into the same AllType.
 * It formats the date's millisecond value with a DateFormat that DateTimePatternTranslator builds
 * for the default locale. A null date or a null format leaves the result null.
 */
package com.zalberio.midev.language.misql.function.conversion;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.type.MIDate;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * DateToString(date/dateTime/dateTimeZone, fmt) writes the date with a date format (see DateTimePatternTranslator).
 */
public final class DateToStringFunctionExpression extends AbstractFunctionExpression
{
   private static final class DateToStringFunctionSignature
      extends FunctionSignature
      implements MapInfoSQLFunctionSignature
   {
      DateToStringFunctionSignature(String argumentName, AttributeType argumentDataType)
      {
         super("DateToString",
               AttributeType.STRING,
               new ArgumentSignature(argumentName, argumentDataType),
               new ArgumentSignature("fmt", AttributeType.STRING));
      }

      /** {@inheritDoc} */
      public AbstractFunctionExpression createFunctionExpression()
      {
         return new DateToStringFunctionExpression(this);
      }
   };

   /**
    * These three signatures share the name DateToString and differ only in the type and name of
    * the first argument; each one builds expressions that hold a reference to it.
    */
   private static final FunctionSignature[] SIGNATURES =
   {new DateToStringFunctionSignature("date", AttributeType.DATE),
    new DateToStringFunctionSignature("dateTime", AttributeType.DATE_TIME),
    new DateToStringFunctionSignature("dateTimeZone", AttributeType.DATE_TIME_ZONE)};

   /**
    * @return The function signatures associated with this function expression.
    */
   public static FunctionSignature[] getMapInfoSQLFunctionSignatures()
   {
      return SIGNATURES;
   }

   private DateToStringFunctionExpression(FunctionSignature signature)
   {
      super(signature);
   }

   /** {@inheritDoc} */
   public IExpression getShallowCopy()
   {
      // The copy goes back through the signature this expression was built with, so a copy of the
      // DATE_TIME overload stays a DATE_TIME overload.
      return ((MapInfoSQLFunctionSignature) getSignature()).createFunctionExpression();
   }

   /** {@inheritDoc} */
   public void evaluate(AllType result)
   {
      evaluateAndValidateArgument(0, result);
      if (result.isNull())
      {
         return;
      }

      // The date is kept in a local because the next evaluation overwrites result with the format
      // string.
      MIDate date = result.getDate();

      evaluateAndValidateArgument(1, result);
      if (result.isNull())
      {
         return;
      }

      // A new DateFormat is built per call, and its output depends on the JVM default locale at
      // the time of evaluation.
      DateFormat format = new DateTimePatternTranslator().translate(result.getString(), Locale.getDefault());
      result.setString(format.format(new Date(date.getTimeInMilliSeconds())));
   }
}
