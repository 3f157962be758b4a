/*
 * Wraps an int as a literal node of a parsed expression, typed INTEGER, writing it into an AllType
 * result through setInt and printing it as a decimal number.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;

/**
 * Stores a raw integer as a parsed expression.
 *
 */
final class IntegerLiteralExpression extends AbstractLiteralExpression
{
  private final int m_value;

  public IntegerLiteralExpression(int value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.INTEGER;
  }

  public IExpression getShallowCopy()
  {
    return new IntegerLiteralExpression(m_value);
  }

  /** Returns the raw integer value. */
  public int getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setInt(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final IntegerLiteralExpression that = (IntegerLiteralExpression) o;

    // Plain numeric comparison of the two ints after the class and superclass checks have passed.
    if (that.m_value != m_value) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    // The int is added as is; with a superclass hash of 1 and a value of 7 the result is 31 + 7 =
    // 38, and larger sums wrap on overflow.
    result = 31 * result + m_value;
    return result;
  }

  public String toString()
  {
    return String.valueOf(m_value);
  }
}
