/*
 * Holds an MIDateTimeZone as a literal node of a parsed expression, typed DATE_TIME_ZONE, passing
 * it to the result's setDateTimeZone on evaluation. Equality, hashing and printing each handle a
 * null value without throwing.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.type.MIDateTimeZone;

/**
 * Stores a raw date-time with zone as a parsed expression.
 *
 */
final class DateTimeZoneLiteralExpression extends AbstractLiteralExpression
{
  private final MIDateTimeZone m_value;

  public DateTimeZoneLiteralExpression(MIDateTimeZone value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.DATE_TIME_ZONE;
  }

  public IExpression getShallowCopy()
  {
    return new DateTimeZoneLiteralExpression(m_value);
  }

  /** Returns the raw date-time with zone value. */
  public MIDateTimeZone getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setDateTimeZone(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final DateTimeZoneLiteralExpression that = (DateTimeZoneLiteralExpression) o;

    // Two null values count as equal; otherwise the held value's own equals decides, and a null
    // never matches a non-null value.
    if (m_value != null ? !m_value.equals(that.m_value) : that.m_value != null) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    // A null value adds 0 to 31 times the superclass hash, matching the null rule in equals.
    result = 31 * result + (m_value != null ? m_value.hashCode() : 0);
    return result;
  }

  public String toString()
  {
    // String.valueOf prints "null" when no value is held.
    return String.valueOf(m_value);
  }
}
