/*
 * Evaluates the Contains operator on two operands, each a feature geometry or a raster, and yields
 * the boolean that ContainsOp.contains returns for the left and right geometries. A raster operand
 * is first replaced by its geographic bounds, and four signatures cover every pairing of operand
 * types. Each evaluation runs through a per-instance ConstantExpressionHelper, which learns each
 * child's expression type and can report an operand as constant so that its child is skipped. A
 * null operand yields false.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.operations.contains.ContainsOp;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.ConstantExpressionHelper;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.raster.core.RasterUtilities;

final class ContainsOperatorExpression extends AbstractOperatorExpression
{
   //Represents the signatures: Contains(lhs, rhs) with FeatureGeometry or Raster operands
   private final static class ContainsOperatorSignature extends FunctionSignature implements MapInfoSQLOperatorSignature
   {
      ContainsOperatorSignature(final AttributeType lhs,final AttributeType rhs)
      {
         super("Contains",AttributeType.BOOLEAN,new ArgumentSignature("lhs",lhs),new ArgumentSignature("rhs",rhs));
      }

      public AbstractOperatorExpression createOperatorExpression()
      {
         return new ContainsOperatorExpression(this);
      }
   }

   /**
    * One signature for each pairing of geometry and raster operands.
    * getMapInfoSQLOperatorSignatures returns this shared array on every call.
    */
   private final static FunctionSignature SIGNATURES[] =
   {
         new ContainsOperatorSignature(AttributeType.FEATURE_GEOMETRY,AttributeType.FEATURE_GEOMETRY),
         new ContainsOperatorSignature(AttributeType.FEATURE_GEOMETRY,AttributeType.RASTER),
         new ContainsOperatorSignature(AttributeType.RASTER,AttributeType.FEATURE_GEOMETRY),
         new ContainsOperatorSignature(AttributeType.RASTER,AttributeType.RASTER),
   };

   public static FunctionSignature[] getMapInfoSQLOperatorSignatures()
   {
      return SIGNATURES;
   }

   @SuppressWarnings("unchecked")
   private final ConstantExpressionHelper<IFeatureGeometry,IFeatureGeometry> m_helper =
         new ConstantExpressionHelper<IFeatureGeometry,IFeatureGeometry>(new ConstantExpressionHelper.GeometryEvaluator()
         {
            // The whole test is delegated to ContainsOp.contains, with the operands in lhs, rhs
            // order.
            public void evaluate(final IFeatureGeometry lhs,final IFeatureGeometry rhs,final AllType result)
            {
               result.setBoolean(ContainsOp.contains(lhs,rhs));
            }
         });

   ContainsOperatorExpression(final ContainsOperatorSignature signature)
   {
      super(signature);
   }

   /**
    * The copy is a new expression built from the same signature, so it gets a fresh helper of its
    * own.
    */
   public IExpression getShallowCopy()
   {
      return ((MapInfoSQLOperatorSignature)getSignature()).createOperatorExpression();
   }

   public void evaluate(final AllType result)
   {
      IFeatureGeometry lhs = null;
      if (!m_helper.isLeftConstant())
      {
         // result is reused as scratch space for the argument value. The left geometry is read out
         // here before argument 1 overwrites the same object.
         evaluateAndValidateArgument(0,result);
         if (result.isNull())
         {
            result.setBoolean(false);
            return;
         }
         // The signature's declared type, not the value, decides the conversion. For a raster
         // argument, its geographic bounds stand in as the geometry.
         if(getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
             lhs = result.getFeatureGeometry();
         }
         else {
             lhs = (RasterUtilities.calculateGeographicBounds(result.getRasterDataset()));
         }
         m_helper.setLeftExpressionType(getChildren().get(0).getExpressionType());
      }
      IFeatureGeometry rhs = null;
      if (!m_helper.isRightConstant())
      {
         evaluateAndValidateArgument(1,result);
         if (result.isNull())
         {
            result.setBoolean(false);
            // Keeps a left geometry computed in this call as the helper's constant when the helper
            // now reports the left side as constant, before returning false for the null right
            // operand.
            if (m_helper.isLeftConstant() && !(lhs == null))
               m_helper.setLeftAsConstant(lhs);
            return;
         }
         if(getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY) {
             rhs = result.getFeatureGeometry();
         }
         else {
             rhs = (RasterUtilities.calculateGeographicBounds(result.getRasterDataset()));
         }
         m_helper.setRightExpressionType(getChildren().get(1).getExpressionType());
      }
      // Any side the helper reported as constant arrives here as null.
      m_helper.evaluate(lhs,rhs,result);
   }
}
