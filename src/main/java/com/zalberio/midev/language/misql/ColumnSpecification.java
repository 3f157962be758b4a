package com.zalberio.midev.language.misql;

import com.zalberio.midev.util.ArgumentValidator;

/**
 * A column of a select list: an expression and its alias (null when it has none).
 */
public final class ColumnSpecification
{
   public ColumnSpecification(final IExpression expression, final String alias)
   {
      ArgumentValidator.assertNotNullReference("expression", expression);
      m_expression = expression;
      m_alias = alias;
   }

   public IExpression getExpression()
   {
      return m_expression;
   }

   public String getAlias()
   {
      return m_alias;
   }

   public void setAlias(final String alias)
   {
      m_alias = alias;
   }

   private final IExpression m_expression;
   private String m_alias;
}
