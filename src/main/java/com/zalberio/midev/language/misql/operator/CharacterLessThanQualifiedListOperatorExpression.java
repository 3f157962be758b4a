/*
 * Supplies "<" for a CHAR left operand against a FEATURE_COLLECTION right operand. One static
 * signature is shared by all instances, returned by the getter, and used to construct fresh
 * expressions. The comparison itself is carried out by AbstractBinaryComparisonOperatorExpression,
 * selected by LESS_THAN.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles "<" operator for type CHAR.
 */
final class CharacterLessThanQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class CharacterLessThanQualifiedListOperatorSignature extends AbstractLessThanOperatorSignature
   {

      CharacterLessThanQualifiedListOperatorSignature()
      {
         // CHAR is the left-hand type and FEATURE_COLLECTION is the right-hand type.
         super(AttributeType.CHAR, AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new CharacterLessThanQualifiedListOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new CharacterLessThanQualifiedListOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   CharacterLessThanQualifiedListOperatorExpression()
   {
      // LESS_THAN is the strict test; equal values fail it.
      super(SIGNATURE, LESS_THAN);
   }
}
