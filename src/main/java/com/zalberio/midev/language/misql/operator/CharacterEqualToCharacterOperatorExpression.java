/*
 * Defines "=" between two CHAR operands. The nested signature, built once as SIGNATURE, is the
 * factory for new expressions, and the static getter hands out that same object so callers can
 * match it before creating one. Evaluation comes from AbstractBinaryComparisonOperatorExpression
 * using the EQUAL code.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles "=" operator for type CHAR.
 */
final class CharacterEqualToCharacterOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class CharacterEqualToCharacterOperatorSignature extends AbstractEqualToOperatorSignature
   {

      CharacterEqualToCharacterOperatorSignature()
      {
         super(AttributeType.CHAR, AttributeType.CHAR);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new CharacterEqualToCharacterOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new CharacterEqualToCharacterOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   CharacterEqualToCharacterOperatorExpression()
   {
      // EQUAL selects the comparison that the superclass applies to the two arguments.
      super(SIGNATURE, EQUAL);
   }
}
