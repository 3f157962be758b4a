/*
 * Implements Ascii, which takes one string argument and returns an integer character code.
 * evaluate uses the result object first to hold the evaluated argument, then replaces it with the
 * code. A null argument stays null and an empty string becomes null, so no character is read from
 * an empty string. The constructor is private, so new instances come only from the signature's
 * createFunctionExpression.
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
 * Ascii(str) returns the character code of the first character of a string, null for an empty string.
 */
public final class AsciiFunctionExpression extends AbstractFunctionExpression
{
   /**
    * Declares one required STRING argument and an INTEGER return type, which drive argument
    * checking and the reported value type.
    */
   private static final class AsciiFunctionSignature
      extends FunctionSignature
      implements MapInfoSQLFunctionSignature
   {
      AsciiFunctionSignature()
      {
         super("Ascii",
               AttributeType.INTEGER,
               new ArgumentSignature("str", AttributeType.STRING));
      }

      /** {@inheritDoc} */
      public AbstractFunctionExpression createFunctionExpression()
      {
         return new AsciiFunctionExpression();
      }
   };

   /**
    * One signature serves every Ascii expression and is the factory for new ones.
    */
   private static final AsciiFunctionSignature SIGNATURE = new AsciiFunctionSignature();

   /**
    * @return The function signature associated with this function expression.
    */
   public static FunctionSignature getMapInfoSQLFunctionSignature()
   {
      return SIGNATURE;
   }

   private AsciiFunctionExpression()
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
      // The result doubles as the argument holder; a wrong argument type throws, and a missing
      // argument yields null.
      evaluateAndValidateArgument(0, result);
      if (result.isNull())
      {
         return;
      }
      String str = result.getString();
      // Without this check charAt(0) would throw on an empty string.
      if (str.isEmpty())
      {
         result.setNull();
         return;
      }
      // The code is the first UTF-16 unit, so "Ab" gives 65 and a character outside the Basic
      // Multilingual Plane gives its high surrogate.
      result.setInt(str.charAt(0));
   }
}
