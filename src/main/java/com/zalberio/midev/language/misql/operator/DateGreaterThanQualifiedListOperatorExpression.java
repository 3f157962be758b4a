/*
 * Declares the greater-than comparison between a date and a FEATURE_COLLECTION operand. A single
 * shared signature creates expressions that delegate to the binary comparison base class with the
 * GREATER_THAN kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateGreaterThanQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
   private final static class DateGreaterThanQualifiedListOperatorSignature extends AbstractGreaterThanOperatorSignature
   {
      DateGreaterThanQualifiedListOperatorSignature()
      {
         // The right operand is typed FEATURE_COLLECTION. In the date-to-date greater-than
         // signature it is DATE.
         super(AttributeType.DATE,AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new DateGreaterThanQualifiedListOperatorExpression();
      }
   }

   private final static FunctionSignature SIGNATURE = new DateGreaterThanQualifiedListOperatorSignature();

   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   /**
    * Every instance uses SIGNATURE and the GREATER_THAN kind; createOperatorExpression builds one
    * per call.
    */
   DateGreaterThanQualifiedListOperatorExpression()  {super(SIGNATURE,AbstractBinaryComparisonOperatorExpression.GREATER_THAN);}
}
