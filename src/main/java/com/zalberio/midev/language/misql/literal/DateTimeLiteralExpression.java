/*
 * Holds an MIDateTime as a literal node of a parsed expression, typed DATE_TIME, passing it to the
 * result's setDateTime on evaluation. Equality, hashing and printing each handle a null value
 * without throwing.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.type.MIDateTime;

/**
 * Stores a raw date-time as a parsed expression.
 *
 */
final class DateTimeLiteralExpression extends AbstractLiteralExpression
{
  private final MIDateTime m_value;

  public DateTimeLiteralExpression(MIDateTime value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.DATE_TIME;
  }

  public IExpression getShallowCopy()
  {
    return new DateTimeLiteralExpression(m_value);
  }

  /** Returns the raw date-time value. */
  public MIDateTime getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setDateTime(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final DateTimeLiteralExpression that = (DateTimeLiteralExpression) o;

    // Two null values count as equal; a null and a non-null value never do, and the non-null
    // side's equals decides otherwise.
    if (m_value != null ? !m_value.equals(that.m_value) : that.m_value != null) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    // A null value adds 0, so two literals that equals treats as equal also hash alike.
    result = 31 * result + (m_value != null ? m_value.hashCode() : 0);
    return result;
  }

  public String toString()
  {
    // Prints "null" when no date-time is held.
    return String.valueOf(m_value);
  }
}
