/*
 * Implements NumberToTime, which takes one LONG_INTEGER and splits it into hours, minutes and a
 * seconds field held in units of 10^-7 second. These parts are converted to milliseconds and
 * returned as an MITime. A null argument leaves the result null.
 */
package com.zalberio.midev.language.misql.function.conversion;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.type.MITime;
import org.joda.time.DateTimeConstants;

/**
 * NumberToTime(n) returns the time of a number Hours * 10^11 + Minutes * 10^9 + Seconds * 10^7,
 * the inverse of TimeToNumber.
 */
public final class NumberToTimeFunctionExpression extends AbstractFunctionExpression
{
   private static final class NumberToTimeFunctionSignature
      extends FunctionSignature
      implements MapInfoSQLFunctionSignature
   {
      NumberToTimeFunctionSignature()
      {
         super("NumberToTime",
               AttributeType.TIME,
               new ArgumentSignature("n", AttributeType.LONG_INTEGER));
      }

      /** {@inheritDoc} */
      public AbstractFunctionExpression createFunctionExpression()
      {
         return new NumberToTimeFunctionExpression();
      }
   };

   private static final NumberToTimeFunctionSignature SIGNATURE = new NumberToTimeFunctionSignature();

   /**
    * @return The function signature associated with this function expression.
    */
   public static FunctionSignature getMapInfoSQLFunctionSignature()
   {
      return SIGNATURE;
   }

   private NumberToTimeFunctionExpression()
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
      // getLong is needed because any n with at least one hour is 10^11 or more, well past the int
      // range.
      long n = result.getLong();
      // As a worked case, n = 123455000000 gives n / 10^11 = 1 hour (3600000 ms) and n / 10^9 %
      // 100 = 23 minutes (1380000 ms). Its low part n % 10^9 = 455000000 divided by 10^4 gives
      // 45500 ms, for 5025500 ms in all. Hours are not reduced, so values past one day pass
      // straight through.
      long millis = (n / 100000000000L) * DateTimeConstants.MILLIS_PER_HOUR
            + (n / 1000000000L % 100) * DateTimeConstants.MILLIS_PER_MINUTE
            + Math.round((n % 1000000000L) / 1E4);
      result.setTime(new MITime(millis));
   }
}
