/*
 * Handles "<=" with a CHAR left operand and a FEATURE_COLLECTION right operand. The signature is
 * created once as a static field, and the getter returns that same object. Its factory method
 * builds new expressions, each of which supplies the signature and LESS_THAN_OR_EQUAL to
 * AbstractBinaryComparisonOperatorExpression for the comparison.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles "<=" operator for type CHAR.
 */
final class CharacterLessThanEqualToQualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class CharacterLessThanEqualToQualifiedListOperatorSignature
      extends AbstractLessThanEqualToOperatorSignature
   {

      CharacterLessThanEqualToQualifiedListOperatorSignature()
      {
         // Order is significant: CHAR fills the left slot and FEATURE_COLLECTION the right.
         super(AttributeType.CHAR, AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         // Every call creates a new expression that shares the single SIGNATURE.
         return new CharacterLessThanEqualToQualifiedListOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new CharacterLessThanEqualToQualifiedListOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   CharacterLessThanEqualToQualifiedListOperatorExpression()
   {
      super(SIGNATURE, LESS_THAN_OR_EQUAL);
   }
}
