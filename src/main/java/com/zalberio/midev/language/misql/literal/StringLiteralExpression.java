/*
 * Wraps a String as a literal node of a parsed expression, typed STRING, writing it into an
 * AllType result through setString. It also reports its length and prints itself between double
 * quotes, handling a null string throughout.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;

/**
 * Stores a raw string as a parsed expression.
 *
 */
final class StringLiteralExpression extends AbstractLiteralExpression
{
  private final String m_value;

  public StringLiteralExpression(String value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.STRING;
  }

  /** Returns the length of the string. */
  public int getValueWidth()
  {
    return (m_value == null) ? 0 : m_value.length();
  }

  public IExpression getShallowCopy()
  {
    return new StringLiteralExpression(m_value);
  }

  /** Returns the raw string value. */
  public String getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setString(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final StringLiteralExpression that = (StringLiteralExpression) o;

    // Two null strings are equal; otherwise String.equals compares the characters exactly, case
    // included.
    if (m_value != null ? !m_value.equals(that.m_value) : that.m_value != null) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    // A null string adds 0, matching the null case in equals.
    result = 31 * result + (m_value != null ? m_value.hashCode() : 0);
    return result;
  }

  public String toString()
  {
    // No escaping is applied, and a null string prints as the word null between quotes.
    return "\"" + m_value + "\"";
  }
}
