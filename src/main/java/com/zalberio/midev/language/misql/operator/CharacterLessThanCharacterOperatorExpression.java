/*
 * Provides "<" between two CHAR values. The static SIGNATURE is created once, returned by the
 * getter for matching, and used as a factory for new expressions. Each expression passes it along
 * with LESS_THAN to AbstractBinaryComparisonOperatorExpression, which does the actual comparison.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles "<" operator for type CHAR.
 */
final class CharacterLessThanCharacterOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class CharacterLessThanCharacterOperatorSignature extends AbstractLessThanOperatorSignature
   {

      CharacterLessThanCharacterOperatorSignature()
      {
         super(AttributeType.CHAR, AttributeType.CHAR);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         // A fresh expression is produced on every call; only the signature object is shared.
         return new CharacterLessThanCharacterOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new CharacterLessThanCharacterOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   CharacterLessThanCharacterOperatorExpression()
   {
      // LESS_THAN is strict, so equal operands compare false under this operator.
      super(SIGNATURE, LESS_THAN);
   }
}
