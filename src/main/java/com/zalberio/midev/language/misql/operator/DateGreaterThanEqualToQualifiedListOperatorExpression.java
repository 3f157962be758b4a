/*
 * Declares the greater-than-or-equal comparison between a date and a FEATURE_COLLECTION operand.
 * One shared signature creates expressions that delegate to the binary comparison base class with
 * the GREATER_THAN_OR_EQUAL kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateGreaterThanEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
   private final static class DateGreaterThanEqualToQualifiedListOperatorSignature extends AbstractGreaterThanEqualToOperatorSignature
   {
      DateGreaterThanEqualToQualifiedListOperatorSignature()
      {
         // The right operand is typed FEATURE_COLLECTION, which sets this signature apart from the
         // date-to-date version of the same comparison.
         super(AttributeType.DATE,AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new DateGreaterThanEqualToQualifiedListOperatorExpression();
      }
   }

   private final static FunctionSignature SIGNATURE = new DateGreaterThanEqualToQualifiedListOperatorSignature();

   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   /**
    * Every instance pairs SIGNATURE with GREATER_THAN_OR_EQUAL.
    */
   DateGreaterThanEqualToQualifiedListOperatorExpression()  {super(SIGNATURE,AbstractBinaryComparisonOperatorExpression.GREATER_THAN_OR_EQUAL);}
}
