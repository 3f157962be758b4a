/*
 * Gives an expression the value of one attribute of whichever feature was last passed to bind.
 * evaluate copies the attribute at the stored index into the result, and unbind clears the feature
 * again, so a caller must bind before each evaluation pass. The value always varies from row to
 * row and is deterministic, with no width or coordinate system. Copies, equality and text all come
 * from the attribute definition and index.
 */
package com.zalberio.midev.language.misql;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.IFeature;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.util.ArgumentValidator;

/**
 * The value of an attribute (a column) of the feature that the expression is bound to.
 */
public final class FeatureAttributeExpression
   extends AbstractExpression
{
   /**
    * @param attributeDefinition the attribute's definition.
    * @param attributeIndex the attribute's index in the features.
    */
   public FeatureAttributeExpression(final IAttributeDefinition attributeDefinition, final int attributeIndex)
   {
      // The definition is required because the type, equality, hash and text all read it; the
      // index is not checked here.
      ArgumentValidator.assertNotNullReference("attributeDefinition", attributeDefinition);
      m_attributeDefinition = attributeDefinition;
      m_attributeIndex = attributeIndex;
   }

   public IAttributeDefinition getAttributeDefinition()
   {
      return m_attributeDefinition;
   }

   /**
    * The bound feature is state of this instance, so any holder of the same expression reads the
    * feature bound last.
    */
   public void bind(final IFeature feature)
   {
      m_feature = feature;
   }

   public void unbind()
   {
      m_feature = null;
   }

   @Override
   public IExpression getShallowCopy()
   {
      // The copy has the same definition and index but no bound feature, so it must be bound
      // before it is evaluated.
      return new FeatureAttributeExpression(m_attributeDefinition, m_attributeIndex);
   }

   @Override
   public AttributeType getValueType()
   {
      return m_attributeDefinition.getDataType();
   }

   @Override
   public int getValueWidth()
   {
      return -1;
   }

   @Override
   public CoordSys getValueCSys()
   {
      return null;
   }

   @Override
   public ExpressionType getExpressionType()
   {
      return ExpressionType.FEATURE_VALUED;
   }

   @Override
   public boolean isDeterministic()
   {
      return true;
   }

   @Override
   public void verifySemantics()
   {
      assertNoChildren();
   }

   @Override
   public void evaluate(final AllType result)
   {
      // Evaluating before bind or after unbind fails here instead of reading from a missing
      // feature.
      if(m_feature == null)
         throw new IllegalStateException("Column is not bound.");
      result.setFromFeature(m_feature, m_attributeIndex, false);
   }

   @Override
   public boolean equals(final Object rhs)
   {
      // Besides the superclass check, two expressions match when their index and attribute name
      // match; the definitions themselves are not compared.
      return super.equals(rhs) && m_attributeIndex == ((FeatureAttributeExpression) rhs).m_attributeIndex
             && m_attributeDefinition.getName().equals(((FeatureAttributeExpression) rhs).m_attributeDefinition.getName());
   }

   @Override
   public int hashCode()
   {
      // For example, a name whose hash is 10 at index 2 gives 31 * 10 + 2 = 312.
      return 31 * m_attributeDefinition.getName().hashCode() + m_attributeIndex;
   }

   @Override
   public String toString()
   {
      return m_attributeDefinition.getName();
   }

   private final IAttributeDefinition m_attributeDefinition;
   private final int m_attributeIndex;
   private IFeature m_feature;
}
