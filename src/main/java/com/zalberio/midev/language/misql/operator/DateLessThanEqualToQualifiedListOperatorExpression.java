/*
 * Declares the less-than-or-equal comparison between a date and a FEATURE_COLLECTION operand. A
 * single shared signature creates expressions that delegate to the binary comparison base class
 * with the LESS_THAN_OR_EQUAL kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateLessThanEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
   private final static class DateLessThanEqualToQualifiedListOperatorSignature extends AbstractLessThanEqualToOperatorSignature
   {
      DateLessThanEqualToQualifiedListOperatorSignature()
      {
         // The right operand is typed FEATURE_COLLECTION instead of DATE. This is the only
         // difference from the date-to-date less-than-or-equal signature.
         super(AttributeType.DATE,AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new DateLessThanEqualToQualifiedListOperatorExpression();
      }
   }

   private final static FunctionSignature SIGNATURE = new DateLessThanEqualToQualifiedListOperatorSignature();

   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   /**
    * Every instance pairs SIGNATURE with LESS_THAN_OR_EQUAL.
    */
   DateLessThanEqualToQualifiedListOperatorExpression()  {super(SIGNATURE,AbstractBinaryComparisonOperatorExpression.LESS_THAN_OR_EQUAL);}
}
