package com.zalberio.midev.language.misql;

/**
 * Creates expressions.
 */
public final class ExpressionFactory
{
   private ExpressionFactory()
   {
   }

   /** @return a new list expression without elements. */
   public static ListExpression createListExpression()
   {
      return new ListExpression();
   }
}
