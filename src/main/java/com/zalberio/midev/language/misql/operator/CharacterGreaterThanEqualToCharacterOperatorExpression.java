/*
 * Implements ">=" for two CHAR operands. One static signature instance, exposed by the getter for
 * matching, creates new expressions through createOperatorExpression. Each expression hands that
 * signature together with GREATER_THAN_OR_EQUAL to AbstractBinaryComparisonOperatorExpression,
 * where the evaluation happens.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles ">=" operator for type CHAR.
 */
final class CharacterGreaterThanEqualToCharacterOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class CharacterGreaterThanEqualToCharacterOperatorSignature extends AbstractGreaterThanEqualToOperatorSignature
   {

      CharacterGreaterThanEqualToCharacterOperatorSignature()
      {
         // Both operand slots are CHAR.
         super(AttributeType.CHAR, AttributeType.CHAR);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new CharacterGreaterThanEqualToCharacterOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new CharacterGreaterThanEqualToCharacterOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   CharacterGreaterThanEqualToCharacterOperatorExpression()
   {
      // GREATER_THAN_OR_EQUAL makes equal values pass, unlike the strict ">" classes that use
      // GREATER_THAN.
      super(SIGNATURE, GREATER_THAN_OR_EQUAL);
   }
}
