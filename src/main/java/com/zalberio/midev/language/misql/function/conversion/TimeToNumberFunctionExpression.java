/*
 * Registers a function that turns a TIME into a LONG_INTEGER by packing hours, minutes and seconds
 * into separate decimal digit fields of one long. A null time leaves the result null.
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

/**
 * Calculates a long number for any time. Essentially this equates to
 * HoursPart * 100,000,000,000 + MinutesPart* 1,000,000,000 + SecondsPart * 10^7.
 */
public final class TimeToNumberFunctionExpression extends AbstractFunctionExpression
{
   private static final class TimeToNumberFunctionSignature
      extends FunctionSignature
      implements MapInfoSQLFunctionSignature
   {
      TimeToNumberFunctionSignature()
      {
         super("TimeToNumber",
               AttributeType.LONG_INTEGER,
               new ArgumentSignature("time", AttributeType.TIME));            
      }

      /** {@inheritDoc} */
      public AbstractFunctionExpression createFunctionExpression()
      {
         return new TimeToNumberFunctionExpression();
      }      
   };
   
      private static final TimeToNumberFunctionSignature SIGNATURE = new TimeToNumberFunctionSignature();   

   /** 
    * @return The function signature associated with this function expression.
    */
   public static FunctionSignature getMapInfoSQLFunctionSignature()
   {
      return SIGNATURE;
   }

   private TimeToNumberFunctionExpression()
   {
      super(SIGNATURE);
   }

   /** {@inheritDoc} */
   public IExpression getShallowCopy() 
   {
      // Relies on getSignature returning the signature passed to super, which implements
      // MapInfoSQLFunctionSignature, so the cast succeeds.
      return ((MapInfoSQLFunctionSignature) getSignature()).createFunctionExpression();
   }

   /** {@inheritDoc} */
   public void evaluate(AllType result) 
   {
      evaluateAndValidateArgument(0, result);
      
      if ( result.isNull() )
      {
         return;
      }
      
      MITime time =  result.getTime();
      
      long timeAsNumber = 0;
      // Each product is a double, and the compound assignment narrows the running sum back to long
      // after every step; 13:45:30 gives 1,300,000,000,000 + 45,000,000,000 + 300,000,000 =
      // 1,345,300,000,000.
      timeAsNumber += time.getHour() * 1E11;
      timeAsNumber += time.getMinute() * 1E9;      
      timeAsNumber += time.getSeconds() * 1E7;
      
      result.setLong(timeAsNumber);
   }
}
