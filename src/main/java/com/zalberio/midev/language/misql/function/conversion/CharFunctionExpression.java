/*
 * Implements Char, which turns one integer argument into a one-character string. evaluate
 * evaluates the argument into the result object and then overwrites it with the string. A null
 * argument leaves the result null. The constructor is private, so instances come only from the
 * shared signature's createFunctionExpression.
 */
package com.zalberio.midev.language.misql.function.conversion;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * Char(n) returns the string of the one character with the given code.
 */
public final class CharFunctionExpression extends AbstractFunctionExpression
{
   /**
    * Declares one required INTEGER argument and a STRING return type, which drive argument
    * checking and the reported value type.
    */
   private static final class CharFunctionSignature
      extends FunctionSignature
      implements MapInfoSQLFunctionSignature
   {
      CharFunctionSignature()
      {
         super("Char",
               AttributeType.STRING,
               new ArgumentSignature("n", AttributeType.INTEGER));
      }

      /** {@inheritDoc} */
      public AbstractFunctionExpression createFunctionExpression()
      {
         return new CharFunctionExpression();
      }
   };

   /**
    * One signature serves every Char expression and is the factory for new ones.
    */
   private static final CharFunctionSignature SIGNATURE = new CharFunctionSignature();

   /**
    * @return The function signature associated with this function expression.
    */
   public static FunctionSignature getMapInfoSQLFunctionSignature()
   {
      return SIGNATURE;
   }

   private CharFunctionExpression()
   {
      super(SIGNATURE);
   }

   /** {@inheritDoc} */
   public IExpression getShallowCopy()
   {
      // The new expression has no argument children; they are added by whoever copies the tree.
      return SIGNATURE.createFunctionExpression();
   }

   /** {@inheritDoc} */
   public void evaluate(AllType result)
   {
      // The result is reused as the argument holder; a wrong argument type throws, and a missing
      // argument yields null.
      evaluateAndValidateArgument(0, result);
      if (result.isNull())
      {
         return;
      }
      // The cast keeps only the low 16 bits, so 65 gives "A", 65601 (65536 + 65) also gives "A",
      // and -1 gives the character U+FFFF.
      result.setString(String.valueOf((char) result.getInt()));
   }
}
