/*
 * Implements ">" for a pair of CHAR operands. The nested signature class is instantiated once into
 * SIGNATURE, serves lookups through the static getter, and builds expressions on demand. Every
 * expression passes that shared signature and GREATER_THAN to
 * AbstractBinaryComparisonOperatorExpression, which carries out the comparison.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles ">" operator for type CHAR.
 */
final class CharacterGreaterThanCharacterOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class CharacterGreaterThanCharacterOperatorSignature extends AbstractGreaterThanOperatorSignature
   {

      CharacterGreaterThanCharacterOperatorSignature()
      {
         super(AttributeType.CHAR, AttributeType.CHAR);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         // Returns a brand-new expression on each call, never a cached one, while the signature
         // stays shared.
         return new CharacterGreaterThanCharacterOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new CharacterGreaterThanCharacterOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   CharacterGreaterThanCharacterOperatorExpression()
   {
      // GREATER_THAN selects the strict ordering test, so two equal CHAR values do not satisfy
      // this operator.
      super(SIGNATURE, GREATER_THAN);
   }
}
