/*
 * Declares the greater-than-or-equal comparison between two date operands. A single shared
 * signature typed DATE, DATE creates expressions that delegate to the binary comparison base class
 * with the GREATER_THAN_OR_EQUAL kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateGreaterThanEqualToDateOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
   private final static class DateGreaterThanEqualToDateOperatorSignature extends AbstractGreaterThanEqualToOperatorSignature
   {
      DateGreaterThanEqualToDateOperatorSignature()
      {
         super(AttributeType.DATE,AttributeType.DATE);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new DateGreaterThanEqualToDateOperatorExpression();
      }
   }

   /**
    * The one signature instance, returned by the lookup method and passed to every expression this
    * class creates.
    */
   private final static FunctionSignature SIGNATURE = new DateGreaterThanEqualToDateOperatorSignature();

   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   /**
    * Each expression is tied to SIGNATURE and to GREATER_THAN_OR_EQUAL.
    */
   DateGreaterThanEqualToDateOperatorExpression()  {super(SIGNATURE,AbstractBinaryComparisonOperatorExpression.GREATER_THAN_OR_EQUAL);}
}
