/*
 * Supports ">=" with a CHAR on the left and a FEATURE_COLLECTION on the right. The signature is
 * built once as a static field and shared by all instances, and the static getter makes it
 * available before any expression is created. Expressions come from the signature's factory method
 * and delegate the comparison to AbstractBinaryComparisonOperatorExpression using
 * GREATER_THAN_OR_EQUAL.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles ">=" operator for type CHAR.
 */
final class CharacterGreaterThanEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class CharacterGreaterThanEqualToQualifiedListOperatorSignature
      extends AbstractGreaterThanEqualToOperatorSignature
   {

      CharacterGreaterThanEqualToQualifiedListOperatorSignature()
      {
         // The types are ordered left then right, so CHAR must come first and FEATURE_COLLECTION
         // second.
         super(AttributeType.CHAR, AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         // Each invocation yields a separate expression bound to the same SIGNATURE.
         return new CharacterGreaterThanEqualToQualifiedListOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new CharacterGreaterThanEqualToQualifiedListOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   CharacterGreaterThanEqualToQualifiedListOperatorExpression()
   {
      super(SIGNATURE, GREATER_THAN_OR_EQUAL);
   }
}
