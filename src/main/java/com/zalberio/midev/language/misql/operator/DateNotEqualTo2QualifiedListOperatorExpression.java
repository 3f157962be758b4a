/*
 * Declares a not-equal comparison between a date and a FEATURE_COLLECTION operand. Its signature
 * derives from AbstractNotEqualTo2OperatorSignature, and its expressions delegate to the binary
 * comparison base class with the NOT_EQUAL kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateNotEqualTo2QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
   private final static class DateNotEqualTo2QualifiedListOperatorSignature extends AbstractNotEqualTo2OperatorSignature
   {
      DateNotEqualTo2QualifiedListOperatorSignature()
      {
         // The right operand is typed FEATURE_COLLECTION. In the NotEqualTo2 date-to-date
         // signature it is DATE.
         super(AttributeType.DATE,AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new DateNotEqualTo2QualifiedListOperatorExpression();
      }
   }

   private final static FunctionSignature SIGNATURE = new DateNotEqualTo2QualifiedListOperatorSignature();

   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   /**
    * Every instance pairs SIGNATURE with NOT_EQUAL, the same kind as the NotEqualTo1 list class.
    */
   DateNotEqualTo2QualifiedListOperatorExpression()  {super(SIGNATURE,AbstractBinaryComparisonOperatorExpression.NOT_EQUAL);}
}
