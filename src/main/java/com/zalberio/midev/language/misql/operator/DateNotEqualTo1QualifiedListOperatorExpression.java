/*
 * Declares a not-equal comparison between a date and a FEATURE_COLLECTION operand. Its signature
 * derives from AbstractNotEqualTo1OperatorSignature, and its expressions delegate to the binary
 * comparison base class with the NOT_EQUAL kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateNotEqualTo1QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
   private final static class DateNotEqualTo1QualifiedListOperatorSignature extends AbstractNotEqualTo1OperatorSignature
   {
      DateNotEqualTo1QualifiedListOperatorSignature()
      {
         // The right operand is typed FEATURE_COLLECTION rather than DATE.
         super(AttributeType.DATE,AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new DateNotEqualTo1QualifiedListOperatorExpression();
      }
   }

   private final static FunctionSignature SIGNATURE = new DateNotEqualTo1QualifiedListOperatorSignature();

   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   /**
    * Every instance pairs SIGNATURE with NOT_EQUAL, the same kind used by the NotEqualTo2 list
    * class.
    */
   DateNotEqualTo1QualifiedListOperatorExpression()  {super(SIGNATURE,AbstractBinaryComparisonOperatorExpression.NOT_EQUAL);}
}
