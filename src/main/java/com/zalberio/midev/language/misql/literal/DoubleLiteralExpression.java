/*
 * Wraps a double parsed as a literal; evaluation writes the stored value into the result, and the
 * type is always DOUBLE.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;

/**
 * Stores a raw double as a parsed expression.
 *
 */
final class DoubleLiteralExpression extends AbstractLiteralExpression
{
  private final double m_value;

  public DoubleLiteralExpression(double value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.DOUBLE;
  }

  public IExpression getShallowCopy()
  {
    // The value is final, so a copy only needs to wrap the same double.
    return new DoubleLiteralExpression(m_value);
  }

  /** Returns the raw double value. */
  public double getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setDouble(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    // Equality also requires whatever the base class compares.
    if (!super.equals(o)) return false;

    final DoubleLiteralExpression that = (DoubleLiteralExpression) o;

    // Double.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
    // which matches Double.hashCode below.
    if (Double.compare(that.m_value, m_value) != 0) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    result = 31 * result + Double.hashCode(m_value);
    return result;
  }

  public String toString()
  {
    // Uses Java's double text, e.g. 3.0 for three or 1.0E10 for ten billion.
    return String.valueOf(m_value);
  }
}
