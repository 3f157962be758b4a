/*
 * Handles ">" where the left operand is CHAR and the right is FEATURE_COLLECTION. A single static
 * signature is shared by every instance and returned by the getter. Its createOperatorExpression
 * makes new expressions, which pass that signature and GREATER_THAN to
 * AbstractBinaryComparisonOperatorExpression for evaluation.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles ">" operator for type CHAR.
 */
final class CharacterGreaterThanQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class CharacterGreaterThanQualifiedListOperatorSignature
      extends AbstractGreaterThanOperatorSignature
   {

      CharacterGreaterThanQualifiedListOperatorSignature()
      {
         // Left is CHAR and right is FEATURE_COLLECTION, in that order.
         super(AttributeType.CHAR, AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new CharacterGreaterThanQualifiedListOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new CharacterGreaterThanQualifiedListOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   CharacterGreaterThanQualifiedListOperatorExpression()
   {
      // GREATER_THAN is the strict test, so equality does not satisfy it; the ">=" class uses
      // GREATER_THAN_OR_EQUAL instead.
      super(SIGNATURE, GREATER_THAN);
   }
}
