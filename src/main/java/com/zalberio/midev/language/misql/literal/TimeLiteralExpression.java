/*
 * Holds an MITime as a literal node of a parsed expression, typed TIME, passing it to the result's
 * setTime on evaluation. Equality, hashing and printing each accept a null time.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.type.MITime;

/**
 * Stores a raw time as a parsed expression.
 *
 */
final class TimeLiteralExpression extends AbstractLiteralExpression
{
  private final MITime m_value;

  public TimeLiteralExpression(MITime value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.TIME;
  }

  public IExpression getShallowCopy()
  {
    return new TimeLiteralExpression(m_value);
  }

  /** Returns the raw time value. */
  public MITime getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setTime(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final TimeLiteralExpression that = (TimeLiteralExpression) o;

    // Two null times are equal; a null and a non-null time never are, and otherwise the held
    // time's equals decides.
    if (m_value != null ? !m_value.equals(that.m_value) : that.m_value != null) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    // A null time adds 0, so literals equal under equals also share a hash.
    result = 31 * result + (m_value != null ? m_value.hashCode() : 0);
    return result;
  }

  public String toString()
  {
    // Prints "null" when no time is held.
    return String.valueOf(m_value);
  }
}
