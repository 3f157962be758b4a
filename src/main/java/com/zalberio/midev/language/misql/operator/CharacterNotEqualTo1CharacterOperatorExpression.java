/*
 * Registers "<>" for two CHAR operands through the NotEqualTo1 signature base. The static
 * SIGNATURE is built once and shared by all instances, and the getter returns it for lookup. Its
 * createOperatorExpression yields new expressions that pass it and NOT_EQUAL to
 * AbstractBinaryComparisonOperatorExpression for evaluation.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles "<>" operator for type CHAR.
 */
final class CharacterNotEqualTo1CharacterOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class CharacterNotEqualTo1CharacterOperatorSignature extends AbstractNotEqualTo1OperatorSignature
   {

      CharacterNotEqualTo1CharacterOperatorSignature()
      {
         super(AttributeType.CHAR, AttributeType.CHAR);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         // Each call constructs a separate expression, and no expression instance is reused.
         return new CharacterNotEqualTo1CharacterOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new CharacterNotEqualTo1CharacterOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   CharacterNotEqualTo1CharacterOperatorExpression()
   {
      // The static SIGNATURE is already initialised here, because class initialisation completes
      // before any constructor runs.
      super(SIGNATURE, NOT_EQUAL);
   }
}
