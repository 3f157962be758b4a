/*
 * Registers a function that parses a string into a TIME using a caller-supplied format. evaluate
 * reads the value and then the format, returns early with a null result if either is null, and
 * hands both to MITimeFormat with the JVM default locale.
 */
package com.zalberio.midev.language.misql.function.conversion;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

import java.util.Locale;

public class StringToTimeFunctionExpression extends AbstractFunctionExpression
{
   private static final class StringToTimeFunctionSignature
      extends FunctionSignature
      implements MapInfoSQLFunctionSignature
   {
      StringToTimeFunctionSignature()
      {
         super("StringToTime",
               AttributeType.TIME,
               new ArgumentSignature("str", AttributeType.STRING),
               new ArgumentSignature("fmt", AttributeType.STRING));            
      }

      /** {@inheritDoc} */
      public AbstractFunctionExpression createFunctionExpression()
      {
         return new StringToTimeFunctionExpression();
      }      
   };

   private static final StringToTimeFunctionSignature SIGNATURE = new StringToTimeFunctionSignature();   

   /** 
    * @return The function signature associated with this function expression.
    */
   public static FunctionSignature getMapInfoSQLFunctionSignature()
   {
      return SIGNATURE;
   }
   
   private StringToTimeFunctionExpression()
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
      
      // Read before argument 1 is evaluated into the same result holder, which would replace it.
      String str = result.getString();
      
      evaluateAndValidateArgument(1, result);
      if (result.isNull())
      {
         return;
      }
      
      String fmt = result.getString();
      
      // A new formatter is built on each call because the format is an evaluated argument that can
      // differ between calls.
      MITimeFormat mtf = new MITimeFormat(fmt);
      
      result.setTime(mtf.parse(str, Locale.getDefault()));
   }

}
