/*
 * Implements NumberToDate, which takes one INTEGER and returns a DATE. It splits the number's
 * decimal digits into year, month and day with Joda-Time's LocalDate and stores midnight UTC of
 * that day as an MIDate. A null argument leaves the result null.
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
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

/**
 * NumberToDate(n) returns the date of a number written YYYYMMDD, the inverse of DateToNumber.
 */
public final class NumberToDateFunctionExpression extends AbstractFunctionExpression
{
   private static final class NumberToDateFunctionSignature
      extends FunctionSignature
      implements MapInfoSQLFunctionSignature
   {
      NumberToDateFunctionSignature()
      {
         super("NumberToDate",
               AttributeType.DATE,
               new ArgumentSignature("n", AttributeType.INTEGER));
      }

      /** {@inheritDoc} */
      public AbstractFunctionExpression createFunctionExpression()
      {
         return new NumberToDateFunctionExpression();
      }
   };

   private static final NumberToDateFunctionSignature SIGNATURE = new NumberToDateFunctionSignature();

   /**
    * @return The function signature associated with this function expression.
    */
   public static FunctionSignature getMapInfoSQLFunctionSignature()
   {
      return SIGNATURE;
   }

   private NumberToDateFunctionExpression()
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
      // The digits split as year = n / 10000, month = n / 100 % 100 and day = n % 100; for n =
      // 1231 that gives year 0, month 12, day 31. A month or day out of range, including the
      // negative remainders that a negative n produces, makes LocalDate throw
      // IllegalFieldValueException.
      int n = result.getInt();
      // Taking the start of day in UTC rather than in the default zone gives the same millisecond
      // value on every JVM.
      result.setDate(new MIDate(new LocalDate(n / 10000, n / 100 % 100, n % 100)
            .toDateTimeAtStartOfDay(DateTimeZone.UTC).getMillis()));
   }
}
