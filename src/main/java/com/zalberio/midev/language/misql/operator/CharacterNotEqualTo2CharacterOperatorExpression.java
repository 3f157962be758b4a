/*
 * Registers "<>" for two CHAR operands on the NotEqualTo2 signature base. One shared static
 * signature creates fresh expressions and is returned by the getter for matching. Each expression
 * passes that signature with NOT_EQUAL to AbstractBinaryComparisonOperatorExpression, which
 * performs the comparison.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles "<>" operator for type CHAR.
 */
final class CharacterNotEqualTo2CharacterOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class CharacterNotEqualTo2CharacterOperatorSignature extends AbstractNotEqualTo2OperatorSignature
   {

      CharacterNotEqualTo2CharacterOperatorSignature()
      {
         super(AttributeType.CHAR, AttributeType.CHAR);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         // Every invocation yields a new expression bound to the same SIGNATURE.
         return new CharacterNotEqualTo2CharacterOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new CharacterNotEqualTo2CharacterOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   CharacterNotEqualTo2CharacterOperatorExpression()
   {
      // NOT_EQUAL tells the superclass which comparison to run against the two CHAR arguments.
      super(SIGNATURE, NOT_EQUAL);
   }
}
