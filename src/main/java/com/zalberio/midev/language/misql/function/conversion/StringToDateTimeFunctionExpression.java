/*
 * Implements StringToDateTime, which reads a STRING with a STRING format and returns a DATE_TIME.
 * Both arguments are evaluated one after the other into the same AllType. The format becomes a
 * DateFormat through DateTimePatternTranslator for the default locale, and the parsed instant's
 * milliseconds are wrapped in an MIDateTime. Null in either argument returns early with result
 * null, and a parse failure surfaces as IllegalArgumentException.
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
import java.text.ParseException;
import java.util.Locale;

/**
 * StringToDateTime(str, fmt) reads a date and time with a date-time format (see DateTimePatternTranslator).
 */
public final class StringToDateTimeFunctionExpression extends AbstractFunctionExpression
{
   private static final class StringToDateTimeFunctionSignature
      extends FunctionSignature
      implements MapInfoSQLFunctionSignature
   {
      StringToDateTimeFunctionSignature()
      {
         super("StringToDateTime",
               AttributeType.DATE_TIME,
               new ArgumentSignature("str", AttributeType.STRING),
               new ArgumentSignature("fmt", AttributeType.STRING));
      }

      /** {@inheritDoc} */
      public AbstractFunctionExpression createFunctionExpression()
      {
         return new StringToDateTimeFunctionExpression();
      }
   };

   /**
    * This is the single signature for the class; the constructor, getShallowCopy and
    * getMapInfoSQLFunctionSignature all refer to it.
    */
   private static final StringToDateTimeFunctionSignature SIGNATURE = new StringToDateTimeFunctionSignature();

   /**
    * @return The function signature associated with this function expression.
    */
   public static FunctionSignature getMapInfoSQLFunctionSignature()
   {
      return SIGNATURE;
   }

   private StringToDateTimeFunctionExpression()
   {
      super(SIGNATURE);
   }

   /** {@inheritDoc} */
   public IExpression getShallowCopy()
   {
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
      // The text must be captured now because result is reused for the format argument right
      // after.
      String str = result.getString();

      evaluateAndValidateArgument(1, result);
      if (result.isNull())
      {
         return;
      }

      // A translator and DateFormat are made for each evaluation, so no parser state carries over
      // between calls, and the JVM default locale in force at that time governs names such as
      // months.
      DateFormat format = new DateTimePatternTranslator().translate(result.getString(), Locale.getDefault());
      try
      {
         // parse(String) may leave trailing characters unread without failing; only text whose
         // start does not match the format throws ParseException.
         result.setDateTime(new MIDateTime(format.parse(str).getTime()));
      }
      catch (ParseException e)
      {
         // IllegalArgumentException is unchecked, so evaluate keeps its signature free of
         // ParseException while the original exception stays attached as the cause.
         throw new IllegalArgumentException("Format Error: \"" + str + "\" does not match the format", e);
      }
   }
}
