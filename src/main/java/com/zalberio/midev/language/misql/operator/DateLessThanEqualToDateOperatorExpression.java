/*
 * Declares the less-than-or-equal comparison between two date operands. One shared signature typed
 * DATE, DATE creates expressions that delegate to the binary comparison base class with the
 * LESS_THAN_OR_EQUAL kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateLessThanEqualToDateOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
   private final static class DateLessThanEqualToDateOperatorSignature extends AbstractLessThanEqualToOperatorSignature
   {
      DateLessThanEqualToDateOperatorSignature()
      {
         super(AttributeType.DATE,AttributeType.DATE);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new DateLessThanEqualToDateOperatorExpression();
      }
   }

   /**
    * A single instance is kept. The lookup method and each new expression refer to this same
    * object.
    */
   private final static FunctionSignature SIGNATURE = new DateLessThanEqualToDateOperatorSignature();

   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   /**
    * Each expression is bound to SIGNATURE and to LESS_THAN_OR_EQUAL.
    */
   DateLessThanEqualToDateOperatorExpression()  {super(SIGNATURE,AbstractBinaryComparisonOperatorExpression.LESS_THAN_OR_EQUAL);}
}
