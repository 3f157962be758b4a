/*
 * Wraps a single character as a literal node of a parsed expression, typed CHAR, writing it into
 * an AllType result on evaluation and printing it between double quotes.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;

/**
 * Stores a raw character as a parsed expression.
 *
 */
final class CharLiteralExpression extends AbstractLiteralExpression
{
  private final char m_value;

  public CharLiteralExpression(char value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.CHAR;
  }

  public IExpression getShallowCopy()
  {
    return new CharLiteralExpression(m_value);
  }

  /** Returns the raw character value. */
  public char getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setChar(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final CharLiteralExpression that = (CharLiteralExpression) o;

    if (that.m_value != m_value) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    // The char widens to its unsigned code, so 'A' adds 65 to 31 times the superclass hash.
    result = 31 * result + m_value;
    return result;
  }

  public String toString()
  {
    // Quotes are added with no escaping, so a double-quote character prints as three quote marks
    // in a row.
    return "\"" + m_value + "\"";
  }
}
