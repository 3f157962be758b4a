/*
 * Declares the greater-than comparison between two date operands. A single shared signature typed
 * DATE, DATE creates expressions that delegate to the binary comparison base class with the
 * GREATER_THAN kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateGreaterThanDateOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
   private final static class DateGreaterThanDateOperatorSignature extends AbstractGreaterThanOperatorSignature
   {
      DateGreaterThanDateOperatorSignature()
      {
         super(AttributeType.DATE,AttributeType.DATE);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new DateGreaterThanDateOperatorExpression();
      }
   }

   /**
    * A single instance is kept. The lookup method and each new expression refer to this same
    * object.
    */
   private final static FunctionSignature SIGNATURE = new DateGreaterThanDateOperatorSignature();

   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   /**
    * Each expression pairs SIGNATURE with GREATER_THAN. createOperatorExpression builds a new one
    * per call.
    */
   DateGreaterThanDateOperatorExpression()  {super(SIGNATURE,AbstractBinaryComparisonOperatorExpression.GREATER_THAN);}
}
