/*
 * Declares the equality comparison between a date and a FEATURE_COLLECTION operand. One shared
 * signature creates expressions that hand the comparison to the binary comparison base class with
 * the EQUAL kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
   private final static class DateEqualToQualifiedListOperatorSignature extends AbstractEqualToOperatorSignature
   {
      DateEqualToQualifiedListOperatorSignature()
      {
         // The right operand is typed FEATURE_COLLECTION rather than DATE. This is the only
         // difference from the date-to-date equality signature.
         super(AttributeType.DATE,AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new DateEqualToQualifiedListOperatorExpression();
      }
   }

   private final static FunctionSignature SIGNATURE = new DateEqualToQualifiedListOperatorSignature();

   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   /**
    * Every instance uses the shared SIGNATURE and the EQUAL kind.
    */
   DateEqualToQualifiedListOperatorExpression()  {super(SIGNATURE,AbstractBinaryComparisonOperatorExpression.EQUAL);}
}
