/*
 * Declares the equality comparison between two date operands. A single shared signature typed
 * DATE, DATE creates expressions that hand the work to the binary comparison base class with the
 * EQUAL kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateEqualToDateOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
   private final static class DateEqualToDateOperatorSignature extends AbstractEqualToOperatorSignature
   {
      DateEqualToDateOperatorSignature()
      {
         super(AttributeType.DATE,AttributeType.DATE);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new DateEqualToDateOperatorExpression();
      }
   }

   /**
    * The one signature instance, shared by the lookup method and by every expression built from
    * it.
    */
   private final static FunctionSignature SIGNATURE = new DateEqualToDateOperatorSignature();

   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   /**
    * Binds each new expression to SIGNATURE and to EQUAL. createOperatorExpression calls this
    * constructor each time.
    */
   DateEqualToDateOperatorExpression()  {super(SIGNATURE,AbstractBinaryComparisonOperatorExpression.EQUAL);}
}
