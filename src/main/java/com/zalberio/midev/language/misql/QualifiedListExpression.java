/*
 * Wraps a list expression with an ANY or ALL qualifier, which equality, hashing, copies and text
 * all take into account.
 */
package com.zalberio.midev.language.misql;

import com.zalberio.midev.util.ArgumentValidator;

/**
 * A list qualified by ANY or ALL, the right side of a comparison such as x = ANY (1, 2, 3).
 */
public class QualifiedListExpression
   extends ListExpression
{
   public QualifiedListExpression(final ListQualifier qualifier)
   {
      // The qualifier is required because hashCode and toString use it directly.
      ArgumentValidator.assertNotNullReference("qualifier", qualifier);
      m_qualifier = qualifier;
   }

   public ListQualifier getQualifier()
   {
      return m_qualifier;
   }

   @Override
   public IExpression getShallowCopy()
   {
      // Only the qualifier is passed to the copy; no list elements are.
      return new QualifiedListExpression(m_qualifier);
   }

   @Override
   public boolean equals(final Object rhs)
   {
      // Lists with the same elements but different qualifiers are not equal.
      return super.equals(rhs) && m_qualifier == ((QualifiedListExpression) rhs).m_qualifier;
   }

   @Override
   public int hashCode()
   {
      return 31 * super.hashCode() + m_qualifier.hashCode();
   }

   @Override
   public String toString()
   {
      // The text is the qualifier, a space, then the list text.
      return m_qualifier + " " + super.toString();
   }

   private final ListQualifier m_qualifier;
}
