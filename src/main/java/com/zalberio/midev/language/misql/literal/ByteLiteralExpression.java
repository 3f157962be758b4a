/*
 * Wraps a single byte as a literal node of a parsed expression, typed BYTE, writing it into an
 * AllType result on evaluation and printing it as a decimal number.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;

/**
 * Stores a raw byte as a parsed expression.
 *
 */
final class ByteLiteralExpression extends AbstractLiteralExpression
{
  private final byte m_value;

  public ByteLiteralExpression(byte value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.BYTE;
  }

  public IExpression getShallowCopy()
  {
    return new ByteLiteralExpression(m_value);
  }

  /** Returns the raw byte value. */
  public byte getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setByte(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final ByteLiteralExpression that = (ByteLiteralExpression) o;

    if (that.m_value != m_value) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    // The byte widens to a signed int, so a value of -1 adds -1 to 31 times the superclass hash.
    result = 31 * result + m_value;
    return result;
  }

  public String toString()
  {
    // Prints the signed decimal form, so a byte of -5 prints as -5.
    return String.valueOf(m_value);
  }
}
