package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;

/**
 * Stores a raw boolean as a parsed expression.
 *
 */
final class BooleanLiteralExpression extends AbstractLiteralExpression
{
  /**
   * Assigned only in the private constructor, so TRUE and FALSE are the only instances.
   */
  private boolean m_value;

  public static final BooleanLiteralExpression TRUE = new BooleanLiteralExpression(true);
  public static final BooleanLiteralExpression FALSE = new BooleanLiteralExpression(false);

  /** Returns a valid MapInfoSql boolean expression for the supplied value. */
  public static BooleanLiteralExpression valueOf(boolean value)
  {
    // Always returns one of the two shared instances, never a new object.
    return value ? TRUE : FALSE;
  }

  /** Just creates the object as a wrapper around the supplied boolean value. */
  private BooleanLiteralExpression(boolean value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.BOOLEAN;
  }

  /**
   * Returning this works because instances are shared and their value never changes after
   * construction.
   */
  public IExpression getShallowCopy()
  {
    return this;
  }

  /** Returns the raw boolean value. */
  public boolean getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setBoolean(m_value);
  }

  /**
   * super.equals is checked too, so any state held by the base class also has to match.
   */
  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final BooleanLiteralExpression that = (BooleanLiteralExpression) o;

    if (m_value != that.m_value) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    result = 31 * result + (m_value ? 1 : 0);
    return result;
  }

  public String toString()
  {
    return String.valueOf(m_value);
  }
}
