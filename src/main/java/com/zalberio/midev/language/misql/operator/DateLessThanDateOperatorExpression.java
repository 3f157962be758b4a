/*
 * Declares the less-than comparison between two date operands. A single shared signature typed
 * DATE, DATE creates expressions that delegate to the binary comparison base class with the
 * LESS_THAN kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateLessThanDateOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
   private final static class DateLessThanDateOperatorSignature extends AbstractLessThanOperatorSignature
   {
      DateLessThanDateOperatorSignature()
      {
         super(AttributeType.DATE,AttributeType.DATE);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new DateLessThanDateOperatorExpression();
      }
   }

   /**
    * The one signature object, returned by the lookup method and shared by each expression this
    * class creates.
    */
   private final static FunctionSignature SIGNATURE = new DateLessThanDateOperatorSignature();

   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   /**
    * Each expression pairs SIGNATURE with LESS_THAN.
    */
   DateLessThanDateOperatorExpression()  {super(SIGNATURE,AbstractBinaryComparisonOperatorExpression.LESS_THAN);}
}
