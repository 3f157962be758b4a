/*
 * Provides "<=" for two CHAR operands. A shared static signature acts as the factory for
 * expressions and is exposed by the static getter for matching. Each new expression forwards that
 * signature and LESS_THAN_OR_EQUAL to AbstractBinaryComparisonOperatorExpression, which performs
 * the evaluation.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles "<=" operator for type CHAR.
 */
final class CharacterLessThanEqualToCharacterOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class CharacterLessThanEqualToCharacterOperatorSignature extends AbstractLessThanEqualToOperatorSignature
   {

      CharacterLessThanEqualToCharacterOperatorSignature()
      {
         // Both arguments are declared as CHAR.
         super(AttributeType.CHAR, AttributeType.CHAR);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new CharacterLessThanEqualToCharacterOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new CharacterLessThanEqualToCharacterOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   CharacterLessThanEqualToCharacterOperatorExpression()
   {
      // LESS_THAN_OR_EQUAL lets equal operands succeed, which separates this class from the strict
      // "<" one.
      super(SIGNATURE, LESS_THAN_OR_EQUAL);
   }
}
