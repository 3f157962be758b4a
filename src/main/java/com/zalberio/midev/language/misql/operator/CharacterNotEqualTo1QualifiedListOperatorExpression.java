/*
 * Defines "<>", through the NotEqualTo1 signature base, between a CHAR left operand and a
 * FEATURE_COLLECTION right operand. A single signature instance is created at class
 * initialisation, exposed through the static getter, and used as the factory for expressions.
 * Those expressions hand the signature and NOT_EQUAL to the comparison base class, which evaluates
 * them.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles "<>" operator for type CHAR.
 */
final class CharacterNotEqualTo1QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class CharacterNotEqualTo1QualifiedListOperatorSignature
      extends AbstractNotEqualTo1OperatorSignature
   {

      CharacterNotEqualTo1QualifiedListOperatorSignature()
      {
         // The left slot is CHAR and the right slot is FEATURE_COLLECTION; the order is
         // significant.
         super(AttributeType.CHAR, AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new CharacterNotEqualTo1QualifiedListOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new CharacterNotEqualTo1QualifiedListOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   CharacterNotEqualTo1QualifiedListOperatorExpression()
   {
      super(SIGNATURE, NOT_EQUAL);
   }
}
