/*
 * Evaluates CentroidWithin as a boolean over two operands, each either a feature geometry or a
 * raster, giving four type-pair signatures. A raster operand is first turned into a geometry from
 * its geographic bounds. The left geometry's representative point is reprojected into the right's
 * coordinate system when the two differ, then tested with the right's contains. A null argument
 * yields false. The per-instance m_helper decides which sides are treated as constant; for those
 * sides evaluate passes null and does not evaluate the child.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.ConstantExpressionHelper;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.raster.core.RasterUtilities;

/**
 * Handles the "CentroidWithin" operator, which applies to features.  For rasters, it returns
 * true if the geographic centroid of the first raster is within the geographic boundaries of the second raster.
 */
final class CentroidWithinOperatorExpression extends AbstractOperatorExpression
{

   /**
    * Builds a "CentroidWithin" function returning BOOLEAN with arguments "lhs" and "rhs" of the
    * given types. Each instance creates expressions bound to itself.
    */
   private static final class CentroidWithinOperatorSignature extends FunctionSignature implements MapInfoSQLOperatorSignature
   {
      //////////////////// ---- Constructors ---- ////////////////////

      CentroidWithinOperatorSignature(AttributeType lhsType, AttributeType rhsType)
      {
         super("CentroidWithin", AttributeType.BOOLEAN,
               new ArgumentSignature("lhs", lhsType),
               new ArgumentSignature("rhs", rhsType));
      }

      //////////////////// ---- MapInfoSQLOperatorSignature implementation ---- ////////////////////

      public AbstractOperatorExpression createOperatorExpression()
      {
         // The expression keeps this exact signature, and evaluate reads argument types from it to
         // tell geometry from raster.
         return new CentroidWithinOperatorExpression(this);
      }
   }

   /////////////////////////// ---- Static API ---- ///////////////////////////

   private static final FunctionSignature[] SIGNATURES =
      {new CentroidWithinOperatorSignature(AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY),
       new CentroidWithinOperatorSignature(AttributeType.FEATURE_GEOMETRY, AttributeType.RASTER),
       new CentroidWithinOperatorSignature(AttributeType.RASTER, AttributeType.FEATURE_GEOMETRY),
       new CentroidWithinOperatorSignature(AttributeType.RASTER, AttributeType.RASTER)};

   /**
    * Retrieve the signatures for this class: the class-level equivalent of
    * run-time getSignature().
    */
   public static FunctionSignature[] getMapInfoSQLOperatorSignatures()
   {
      // Holds four entries covering every geometry/raster pairing, in lhs-then-rhs order.
      return SIGNATURES;
   }

   /**
    * Takes the signature as a parameter because four signatures share this one class.
    */
   CentroidWithinOperatorExpression(CentroidWithinOperatorSignature signature)
   {
      super(signature);
   }


   public IExpression getShallowCopy()
   {
      // Yields a new expression with the same signature and its own newly built m_helper.
      return ((MapInfoSQLOperatorSignature)getSignature()).createOperatorExpression();
   }

   private final ConstantExpressionHelper<IFeatureGeometry, IFeatureGeometry> m_helper =
      new ConstantExpressionHelper<IFeatureGeometry, IFeatureGeometry>(new ConstantExpressionHelper.GeometryEvaluator()
      {
         public void evaluate(IFeatureGeometry left, IFeatureGeometry right, AllType result)
         {
            // The raster case uses the representative point of the bounds geometry.
            DirectPosition centroid = left.getRepresentativePoint();
            // The point is transformed in place only when the systems are not equivalent, because
            // source and destination are the same object.
            if (!left.getCoordSys().equivalent(right.getCoordSys()))
               left.getCoordSys().createCoordTransform(right.getCoordSys()).transform(centroid, centroid);
            result.setBoolean(right.contains(centroid));
         }
      });

   /**
    * result serves as scratch space for each child's value and then holds the final boolean.
    */
   public void evaluate(AllType result)
   {
      IFeatureGeometry lhs = null;
      if (!m_helper.isLeftConstant())
      {
         evaluateAndValidateArgument(0, result);
         // A null left side gives false at once, and the right side is never evaluated.
         if (result.isNull())
         {
            result.setBoolean(false);
            return;
         }
         // Argument 0's declared type decides this. For example, with the RASTER/FEATURE_GEOMETRY
         // signature the left value becomes the raster's geographic bounds.
         if (getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY)
            lhs = result.getFeatureGeometry();
         else
            lhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
         m_helper.setLeftExpressionType(getChildren().get(0).getExpressionType());
      }
      IFeatureGeometry rhs = null;
      if (!m_helper.isRightConstant())
      {
         // This overwrites result, which is why lhs was already extracted above.
         evaluateAndValidateArgument(1, result);
         if (result.isNull())
         {
            result.setBoolean(false);
            if (m_helper.isLeftConstant() && lhs != null)
               m_helper.setLeftAsConstant(lhs);
            return;
         }
         // Same geometry-or-raster choice as the left side, driven by argument 1's declared type.
         if (getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY)
            rhs = result.getFeatureGeometry();
         else
            rhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
         m_helper.setRightExpressionType(getChildren().get(1).getExpressionType());
      }

      // Sides that the helper treats as constant arrive here as null.
      m_helper.evaluate(lhs, rhs, result);
   }
}
