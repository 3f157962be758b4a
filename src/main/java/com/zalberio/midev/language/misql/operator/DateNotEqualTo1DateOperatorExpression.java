/*
 * Declares a not-equal comparison between two date operands. Its signature derives from
 * AbstractNotEqualTo1OperatorSignature, and its expressions delegate to the binary comparison base
 * class with the NOT_EQUAL kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateNotEqualTo1DateOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
   private final static class DateNotEqualTo1DateOperatorSignature extends AbstractNotEqualTo1OperatorSignature
   {
      DateNotEqualTo1DateOperatorSignature()
      {
         super(AttributeType.DATE,AttributeType.DATE);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new DateNotEqualTo1DateOperatorExpression();
      }
   }

   /**
    * The single signature instance, shared by the lookup method and every expression built from
    * it.
    */
   private final static FunctionSignature SIGNATURE = new DateNotEqualTo1DateOperatorSignature();

   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   /**
    * Uses NOT_EQUAL, the same kind as the NotEqualTo2 date class. The two differ only in their
    * parent signature class.
    */
   DateNotEqualTo1DateOperatorExpression()  {super(SIGNATURE,AbstractBinaryComparisonOperatorExpression.NOT_EQUAL);}
}
