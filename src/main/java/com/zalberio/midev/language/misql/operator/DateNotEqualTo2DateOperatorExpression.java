/*
 * Declares a not-equal comparison between two date operands. Its signature derives from
 * AbstractNotEqualTo2OperatorSignature, and its expressions delegate to the binary comparison base
 * class with the NOT_EQUAL kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateNotEqualTo2DateOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
   private final static class DateNotEqualTo2DateOperatorSignature extends AbstractNotEqualTo2OperatorSignature
   {
      DateNotEqualTo2DateOperatorSignature()
      {
         super(AttributeType.DATE,AttributeType.DATE);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new DateNotEqualTo2DateOperatorExpression();
      }
   }

   /**
    * One shared instance, returned by the lookup method and passed to each new expression.
    */
   private final static FunctionSignature SIGNATURE = new DateNotEqualTo2DateOperatorSignature();

   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   /**
    * Uses NOT_EQUAL, like the NotEqualTo1 date class. Only the parent signature class sets the two
    * apart.
    */
   DateNotEqualTo2DateOperatorExpression()  {super(SIGNATURE,AbstractBinaryComparisonOperatorExpression.NOT_EQUAL);}
}
