/*
 * Provides the "<>" operator, through the NotEqualTo2 signature base, for a BYTE left operand
 * against a FEATURE_COLLECTION right operand. The nested signature is created once as SIGNATURE
 * and acts as the factory for expressions. Each expression hands that same signature and NOT_EQUAL
 * to the comparison superclass, which performs the evaluation.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles "<>" operator for type I1.
 */
final class ByteNotEqualTo2QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class ByteNotEqualTo2QualifiedListOperatorSignature extends AbstractNotEqualTo2OperatorSignature
   {

      ByteNotEqualTo2QualifiedListOperatorSignature()
      {
         super(AttributeType.BYTE, AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         // Each call returns a new, separate expression, and all of them share the one SIGNATURE.
         return new ByteNotEqualTo2QualifiedListOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new ByteNotEqualTo2QualifiedListOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   ByteNotEqualTo2QualifiedListOperatorExpression()
   {
      super(SIGNATURE, NOT_EQUAL);
   }
}
