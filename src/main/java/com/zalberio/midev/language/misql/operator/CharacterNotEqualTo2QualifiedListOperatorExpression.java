/*
 * Implements "<>" on the NotEqualTo2 signature base for a CHAR left operand and a
 * FEATURE_COLLECTION right operand. The signature is built once, shared by every instance, and
 * returned by the static getter before any expression exists. Its factory method produces new
 * expressions that delegate the comparison to AbstractBinaryComparisonOperatorExpression with
 * NOT_EQUAL.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles "<>" operator for type CHAR.
 */
final class CharacterNotEqualTo2QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class CharacterNotEqualTo2QualifiedListOperatorSignature
      extends AbstractNotEqualTo2OperatorSignature
   {

      CharacterNotEqualTo2QualifiedListOperatorSignature()
      {
         // CHAR must come first and FEATURE_COLLECTION second, because the types are given left
         // then right.
         super(AttributeType.CHAR, AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new CharacterNotEqualTo2QualifiedListOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new CharacterNotEqualTo2QualifiedListOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   CharacterNotEqualTo2QualifiedListOperatorExpression()
   {
      // SIGNATURE is non-null here, since static fields are initialised before the first
      // constructor call completes.
      super(SIGNATURE, NOT_EQUAL);
   }
}
