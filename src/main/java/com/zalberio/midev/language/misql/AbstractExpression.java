package com.zalberio.midev.language.misql;

import java.util.ArrayList;
import java.util.List;

/**
 * The base class of expressions: an expression holds its child expressions (its arguments)
 * in a live list that callers fill.
 */
public abstract class AbstractExpression
   implements IExpression
{
   private final List<IExpression> m_children = new ArrayList<IExpression>();

   protected AbstractExpression()
   {
   }

   @Override
   public List<IExpression> getChildren()
   {
      return m_children;
   }

   /** @return true when every child is resolved. */
   @Override
   public boolean isResolved()
   {
      for(IExpression child : m_children)
      {
         if(!child.isResolved())
            return false;
      }
      return true;
   }

   /** @throws InvalidArgumentCountException when the expression has children. */
   protected void assertNoChildren()
   {
      if(!m_children.isEmpty())
         throw new InvalidArgumentCountException();
   }

   /** Verifies the semantics of each child. */
   protected void assertChildSemantics()
   {
      for(IExpression child : m_children)
         child.verifySemantics();
   }

   /** Expressions are equal when they are of the same class and have equal children. */
   @Override
   public boolean equals(final Object rhs)
   {
      if(this == rhs)
         return true;
      if(rhs == null || rhs.getClass() != getClass())
         return false;
      return m_children.equals(((AbstractExpression) rhs).m_children);
   }

   @Override
   public int hashCode()
   {
      return 31 * getClass().hashCode() + m_children.hashCode();
   }
}
