/*
 * Covers the "=" comparison of a CHAR left operand with a FEATURE_COLLECTION right operand. A
 * single signature object, created when the class initialises, is shared by every instance and is
 * returned by the static getter. Its createOperatorExpression constructs fresh expressions, which
 * pass that signature and EQUAL up to the comparison base class.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles "=" operator for type CHAR.
 */
final class CharacterEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class CharacterEqualToQualifiedListOperatorSignature extends AbstractEqualToOperatorSignature
   {

      CharacterEqualToQualifiedListOperatorSignature()
      {
         // The left operand is CHAR and the right operand is FEATURE_COLLECTION; reversing the
         // order would describe a different signature.
         super(AttributeType.CHAR, AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new CharacterEqualToQualifiedListOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new CharacterEqualToQualifiedListOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   CharacterEqualToQualifiedListOperatorExpression()
   {
      super(SIGNATURE, EQUAL);
   }
}
