/*
 * Implements StringToDate by evaluating the text and then the format string into one shared
 * AllType. DateTimePatternTranslator turns the format into a DateFormat for the default locale,
 * and the milliseconds of the parsed instant become an MIDate. A null text or a null format gives
 * a null result, and text that the format cannot read raises IllegalArgumentException.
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
import java.text.ParseException;
import java.util.Locale;

/**
 * StringToDate(str, fmt) reads a date with a date format (see DateTimePatternTranslator).
 */
public final class StringToDateFunctionExpression extends AbstractFunctionExpression
{
   private static final class StringToDateFunctionSignature
      extends FunctionSignature
      implements MapInfoSQLFunctionSignature
   {
      StringToDateFunctionSignature()
      {
         super("StringToDate",
               AttributeType.DATE,
               new ArgumentSignature("str", AttributeType.STRING),
               new ArgumentSignature("fmt", AttributeType.STRING));
      }

      /** {@inheritDoc} */
      public AbstractFunctionExpression createFunctionExpression()
      {
         return new StringToDateFunctionExpression();
      }
   };

   private static final StringToDateFunctionSignature SIGNATURE = new StringToDateFunctionSignature();

   /**
    * @return The function signature associated with this function expression.
    */
   public static FunctionSignature getMapInfoSQLFunctionSignature()
   {
      return SIGNATURE;
   }

   private StringToDateFunctionExpression()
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
      // The text is saved before argument 1 is evaluated, since that evaluation replaces the
      // content of result.
      String str = result.getString();

      evaluateAndValidateArgument(1, result);
      if (result.isNull())
      {
         return;
      }

      // The DateFormat is built anew on each evaluation, so parsing follows the current default
      // locale and no DateFormat is shared across calls.
      DateFormat format = new DateTimePatternTranslator().translate(result.getString(), Locale.getDefault());
      try
      {
         // DateFormat.parse(String) reads from the start of the text and may stop before its end,
         // so trailing characters do not necessarily cause an error.
         result.setDate(new MIDate(format.parse(str).getTime()));
      }
      catch (ParseException e)
      {
         // The checked ParseException is wrapped with itself kept as the cause; the message quotes
         // the input text but not the format.
         throw new IllegalArgumentException("Format Error: \"" + str + "\" does not match the format", e);
      }
   }
}
