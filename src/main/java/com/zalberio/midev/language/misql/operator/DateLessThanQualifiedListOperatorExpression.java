/*
 * Declares the less-than comparison between a date and a FEATURE_COLLECTION operand. One shared
 * signature creates expressions that delegate to the binary comparison base class with the
 * LESS_THAN kind.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

final class DateLessThanQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{
   private final static class DateLessThanQualifiedListOperatorSignature extends AbstractLessThanOperatorSignature
   {
      DateLessThanQualifiedListOperatorSignature()
      {
         // The right operand is typed FEATURE_COLLECTION. In the date-to-date less-than signature
         // it is DATE.
         super(AttributeType.DATE,AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new DateLessThanQualifiedListOperatorExpression();
      }
   }

   private final static FunctionSignature SIGNATURE = new DateLessThanQualifiedListOperatorSignature();

   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   /**
    * Every instance uses SIGNATURE and the LESS_THAN kind; createOperatorExpression builds one per
    * call.
    */
   DateLessThanQualifiedListOperatorExpression()  {super(SIGNATURE,AbstractBinaryComparisonOperatorExpression.LESS_THAN);}
}
