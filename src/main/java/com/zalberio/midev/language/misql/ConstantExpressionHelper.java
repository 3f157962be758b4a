package com.zalberio.midev.language.misql;

import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.GeometryUtilities;

/**
 * Evaluates a binary operation whose sides may be constant expressions: once a side is known to
 * be constant, its prepared value is kept, and callers need not evaluate it again (they pass null).
 *
 * @param <L> the type of the left side.
 * @param <R> the type of the right side.
 */
public final class ConstantExpressionHelper<L, R>
{
   /** The operation, and how each side is prepared against the other. */
   public interface IEvaluator<L, R>
   {
      void evaluate(L left, R right, AllType result);

      L prepareLeft(L left, R right);

      R prepareRight(L left, R right);
   }

   /** Prepares a geometry by bringing it into the coordinate system of the other side. */
   public abstract static class GeometryEvaluator
      implements IEvaluator<IFeatureGeometry, IFeatureGeometry>
   {
      @Override
      public IFeatureGeometry prepareLeft(final IFeatureGeometry left, final IFeatureGeometry right)
      {
         return (right == null) ? left : (IFeatureGeometry) GeometryUtilities.convertIfNecessary(left, right.getCoordSys());
      }

      @Override
      public IFeatureGeometry prepareRight(final IFeatureGeometry left, final IFeatureGeometry right)
      {
         return (left == null) ? right : (IFeatureGeometry) GeometryUtilities.convertIfNecessary(right, left.getCoordSys());
      }
   }

   public ConstantExpressionHelper(final IEvaluator<L, R> evaluator)
   {
      m_evaluator = evaluator;
   }

   public boolean isLeftConstant()
   {
      return m_leftConstant;
   }

   public boolean isRightConstant()
   {
      return m_rightConstant;
   }

   public void setLeftExpressionType(final ExpressionType type)
   {
      m_leftConstant = (type == ExpressionType.CONSTANT);
   }

   public void setRightExpressionType(final ExpressionType type)
   {
      m_rightConstant = (type == ExpressionType.CONSTANT);
   }

   /** Keeps the value of the constant left side. */
   public void setLeftAsConstant(final L left)
   {
      m_left = left;
   }

   /**
    * Evaluates the operation; a constant side is prepared once and then taken from the cache
    * (the value passed for it may then be null). The other side is prepared against it.
    */
   public void evaluate(L left, R right, final AllType result)
   {
      if(m_leftConstant)
      {
         if(m_left == null)
            m_left = left;
         left = m_left;
      }
      if(m_rightConstant)
      {
         if(m_right == null)
            m_right = m_leftConstant ? m_evaluator.prepareRight(left, right) : right;
         right = m_right;
         if(!m_leftConstant)
            left = m_evaluator.prepareLeft(left, right);
      }
      else
         right = m_evaluator.prepareRight(left, right);
      m_evaluator.evaluate(left, right, result);
   }

   private final IEvaluator<L, R> m_evaluator;
   private boolean m_leftConstant;
   private boolean m_rightConstant;
   private L m_left;
   private R m_right;
}
