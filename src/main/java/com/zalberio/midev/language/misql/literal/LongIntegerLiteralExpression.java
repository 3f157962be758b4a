/*
 * Wraps a long as a literal node of a parsed expression, typed LONG_INTEGER, writing it into an
 * AllType result through setLong and printing it as a decimal number.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;

/**
 * Stores a raw long integer as a parsed expression.
 *
 */
final class LongIntegerLiteralExpression extends AbstractLiteralExpression
{
  private final long m_value;

  public LongIntegerLiteralExpression(long value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.LONG_INTEGER;
  }

  public IExpression getShallowCopy()
  {
    return new LongIntegerLiteralExpression(m_value);
  }

  /** Returns the raw long integer value. */
  public long getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setLong(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final LongIntegerLiteralExpression that = (LongIntegerLiteralExpression) o;

    if (that.m_value != m_value) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    // Long.hashCode XORs the high and low 32 bits, so a value of 1 hashes to 1 while 4294967297
    // (two to the 32nd plus one) hashes to 0.
    result = 31 * result + Long.hashCode(m_value);
    return result;
  }

  public String toString()
  {
    // Prints the full signed 64-bit value with no suffix.
    return String.valueOf(m_value);
  }
}
