/*
 * Registers the "<>" comparison for a BYTE left operand and a FEATURE_COLLECTION right operand,
 * and leaves the evaluation to AbstractBinaryComparisonOperatorExpression with the NOT_EQUAL code.
 * One static signature serves every instance. Its factory method builds new expressions, and the
 * static getter exposes the same object for lookup before any expression exists.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles "<>" operator for type I1.
 */
final class ByteNotEqualTo1QualifiedListOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class ByteNotEqualTo1QualifiedListOperatorSignature extends AbstractNotEqualTo1OperatorSignature
   {

      ByteNotEqualTo1QualifiedListOperatorSignature()
      {
         // Operand order matters here: BYTE is the left-hand type and FEATURE_COLLECTION is the
         // right-hand type.
         super(AttributeType.BYTE, AttributeType.FEATURE_COLLECTION);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new ByteNotEqualTo1QualifiedListOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new ByteNotEqualTo1QualifiedListOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   ByteNotEqualTo1QualifiedListOperatorExpression()
   {
      super(SIGNATURE, NOT_EQUAL);
   }
}
