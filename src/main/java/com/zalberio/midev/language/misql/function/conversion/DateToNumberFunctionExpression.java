/*
 * Implements DateToNumber for three argument types, DATE, DATE_TIME and DATE_TIME_ZONE, with one
 * signature per type in SIGNATURES. Each signature creates expressions bound to itself, so an
 * expression remembers which overload it came from. Evaluation reads the argument as an MIDate
 * through getDate for every overload and packs year, month and day into one INTEGER; a null
 * argument leaves the result null.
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

/**
 * DateToNumber(date/dateTime/dateTimeZone) returns the date as the number YYYYMMDD.
 */
public final class DateToNumberFunctionExpression extends AbstractFunctionExpression
{
   private static final class DateToNumberFunctionSignature
      extends FunctionSignature
      implements MapInfoSQLFunctionSignature
   {
      DateToNumberFunctionSignature(String argumentName, AttributeType argumentDataType)
      {
         super("DateToNumber",
               AttributeType.INTEGER,
               new ArgumentSignature(argumentName, argumentDataType));
      }

      /** {@inheritDoc} */
      public AbstractFunctionExpression createFunctionExpression()
      {
         return new DateToNumberFunctionExpression(this);
      }
   };

   /**
    * getMapInfoSQLFunctionSignatures returns this array itself, so callers share this one instance
    * rather than a copy.
    */
   private static final FunctionSignature[] SIGNATURES =
   {new DateToNumberFunctionSignature("date", AttributeType.DATE),
    new DateToNumberFunctionSignature("dateTime", AttributeType.DATE_TIME),
    new DateToNumberFunctionSignature("dateTimeZone", AttributeType.DATE_TIME_ZONE)};

   /**
    * @return The function signatures associated with this function expression.
    */
   public static FunctionSignature[] getMapInfoSQLFunctionSignatures()
   {
      return SIGNATURES;
   }

   private DateToNumberFunctionExpression(FunctionSignature signature)
   {
      super(signature);
   }

   /** {@inheritDoc} */
   public IExpression getShallowCopy()
   {
      // The cast holds because the private constructor is reached only from
      // createFunctionExpression(this) on these signatures, and the copy keeps the same overload.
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

      MIDate date = result.getDate();
      // Each field gets its own decimal digits: month 12 and day 5 make the low four digits 1205,
      // and the year fills the digits above them.
      result.setInt(date.getYear() * 10000 + date.getMonth() * 100 + date.getDay());
   }
}
