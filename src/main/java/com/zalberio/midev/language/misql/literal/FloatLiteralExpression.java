/*
 * Wraps one float as a constant FLOAT expression; evaluation stores the value in the result
 * holder, and each copy is a new wrapper with the same value.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;

/**
 * Stores a raw float as a parsed expression.
 *
 */
final class FloatLiteralExpression extends AbstractLiteralExpression
{
  private final float m_value;

  public FloatLiteralExpression(float value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.FLOAT;
  }

  public IExpression getShallowCopy()
  {
    return new FloatLiteralExpression(m_value);
  }

  /** Returns the raw float value. */
  public float getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setFloat(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final FloatLiteralExpression that = (FloatLiteralExpression) o;

    // Float.compare makes NaN equal to NaN and treats 0.0f and -0.0f as different, unlike ==.
    if (Float.compare(that.m_value, m_value) != 0) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    // Because -0.0f != +0.0f is false, both zeros hash to 0, while equals still tells them apart;
    // NaN goes through floatToIntBits.
    result = 31 * result + (m_value != +0.0f ? Float.floatToIntBits(m_value) : 0);
    return result;
  }

  public String toString()
  {
    return String.valueOf(m_value);
  }
}
