/*
 * Holds an MITimespan as a literal node of a parsed expression, typed TIMESPAN, passing it to the
 * result's setTimespan on evaluation. Equality, hashing and printing each handle a null timespan
 * without throwing.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.type.MITimespan;

/**
 * Stores a raw timespan as a parsed expression.
 *
 */
final class TimespanLiteralExpression extends AbstractLiteralExpression
{
  private final MITimespan m_value;

  public TimespanLiteralExpression(MITimespan value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.TIMESPAN;
  }

  public IExpression getShallowCopy()
  {
    return new TimespanLiteralExpression(m_value);
  }

  /** Returns the raw timespan value. */
  public MITimespan getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setTimespan(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final TimespanLiteralExpression that = (TimespanLiteralExpression) o;

    // Two null timespans count as equal; otherwise the held timespan's own equals decides, and
    // null never matches a non-null value.
    if (m_value != null ? !m_value.equals(that.m_value) : that.m_value != null) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    // A null timespan adds 0 to 31 times the superclass hash, keeping hashing consistent with
    // equals.
    result = 31 * result + (m_value != null ? m_value.hashCode() : 0);
    return result;
  }

  public String toString()
  {
    // String.valueOf prints "null" when no timespan is held.
    return String.valueOf(m_value);
  }
}
