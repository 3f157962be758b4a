/*
 * Supplies the "<>" operator for two BYTE operands through AbstractNotEqualTo2OperatorSignature.
 * The comparison itself runs in AbstractBinaryComparisonOperatorExpression, selected by NOT_EQUAL.
 * A single static signature is shared by all instances, and its createOperatorExpression returns a
 * new expression on each call.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.FunctionSignature;

/**
 * Handles "<>" operator for type I1.
 */
final class ByteNotEqualTo2ByteOperatorExpression extends AbstractBinaryComparisonOperatorExpression
{

   private static final class ByteNotEqualTo2ByteOperatorSignature extends AbstractNotEqualTo2OperatorSignature
   {

      ByteNotEqualTo2ByteOperatorSignature()
      {
         super(AttributeType.BYTE, AttributeType.BYTE);
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new ByteNotEqualTo2ByteOperatorExpression();
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature SIGNATURE = new ByteNotEqualTo2ByteOperatorSignature();

   /**
    * Retrieve the signature for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature getMapInfoSQLOperatorSignature()
   {
      return SIGNATURE;
   }

   ByteNotEqualTo2ByteOperatorExpression()
   {
      // SIGNATURE is already set by this point, because Java initialises the class's static fields
      // before any constructor runs.
      super(SIGNATURE, NOT_EQUAL);
   }
}
