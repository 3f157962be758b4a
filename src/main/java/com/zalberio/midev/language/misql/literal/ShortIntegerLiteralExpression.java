/*
 * Wraps a short as a literal node of a parsed expression, typed SHORT_INTEGER, writing it into an
 * AllType result through setShort and printing it as a decimal number.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;

/**
 * Stores a raw short integer as a parsed expression.
 *
 */
final class ShortIntegerLiteralExpression extends AbstractLiteralExpression
{
  private final short m_value;

  public ShortIntegerLiteralExpression(short value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.SHORT_INTEGER;
  }

  public IExpression getShallowCopy()
  {
    return new ShortIntegerLiteralExpression(m_value);
  }

  /** Returns the raw short integer value. */
  public short getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setShort(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final ShortIntegerLiteralExpression that = (ShortIntegerLiteralExpression) o;

    // Both sides widen to int before comparing, which keeps negative shorts equal to themselves.
    if (that.m_value != m_value) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    // The short widens with its sign, so -2 adds -2 to 31 times the superclass hash.
    result = 31 * result + m_value;
    return result;
  }

  public String toString()
  {
    // Prints the signed decimal form, e.g. -2.
    return String.valueOf(m_value);
  }
}
