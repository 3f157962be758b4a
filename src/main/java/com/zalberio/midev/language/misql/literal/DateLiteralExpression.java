/*
 * Holds an MIDate as a literal node of a parsed expression, typed DATE, passing it to the result's
 * setDate on evaluation. Equality, hashing and printing all accept a null date.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.type.MIDate;

/**
 * Stores a raw date as a parsed expression.
 *
 */
final class DateLiteralExpression extends AbstractLiteralExpression
{
  private final MIDate m_value;

  public DateLiteralExpression(MIDate value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.DATE;
  }

  public IExpression getShallowCopy()
  {
    return new DateLiteralExpression(m_value);
  }

  /** Returns the raw date value. */
  public MIDate getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setDate(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final DateLiteralExpression that = (DateLiteralExpression) o;

    // Null-tolerant check: two literals holding null are equal, and a null never equals a non-null
    // date.
    if (m_value != null ? !m_value.equals(that.m_value) : that.m_value != null) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    // A null date contributes 0, which keeps the hash in line with the null case in equals.
    result = 31 * result + (m_value != null ? m_value.hashCode() : 0);
    return result;
  }

  public String toString()
  {
    // String.valueOf yields "null" when no date is held.
    return String.valueOf(m_value);
  }
}
