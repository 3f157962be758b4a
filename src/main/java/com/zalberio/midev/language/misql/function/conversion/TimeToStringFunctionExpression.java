/*
 * Registers a function that formats a TIME as a string with a caller-supplied format. evaluate
 * reads the time, then the format, returns early with a null result if either is null, and renders
 * through a new MITimeFormat using the JVM default locale.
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

import java.util.Locale;

/**
 * This class will convert a MITime to a String using the specified time format.
 */
public class TimeToStringFunctionExpression extends AbstractFunctionExpression
{
   private static final class TimeToStringFunctionSignature
      extends FunctionSignature
      implements MapInfoSQLFunctionSignature
   {
      TimeToStringFunctionSignature()
      {
         super("TimeToString",
               AttributeType.STRING,
               new ArgumentSignature("time", AttributeType.TIME),
               new ArgumentSignature("fmt", AttributeType.STRING));            
      }

      /** {@inheritDoc} */
      public AbstractFunctionExpression createFunctionExpression()
      {
         return new TimeToStringFunctionExpression();
      }      
   };
   
   private static final TimeToStringFunctionSignature SIGNATURE = new TimeToStringFunctionSignature();   

   /** 
    * @return The function signature associated with this function expression.
    */
   public static FunctionSignature getMapInfoSQLFunctionSignature()
   {
      return SIGNATURE;
   }
   
   private TimeToStringFunctionExpression()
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
      
      // The time is held in a local because evaluating argument 1 overwrites the shared result
      // holder.
      MITime time = result.getTime();
      
      evaluateAndValidateArgument(1, result);
      if (result.isNull())
      {
         return;
      }
      
      String fmt = result.getString();
      
      MITimeFormat mdf = new MITimeFormat(fmt);
      
      // Uses the default locale of the JVM, so the same time and format can produce different text
      // on different hosts.
      Locale locale = Locale.getDefault();         

      result.setString(mdf.format(time, locale));
   }

}
