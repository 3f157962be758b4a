/*
 * Wraps a byte array as a literal node of a parsed expression, typed BINARY, and hands the array
 * to an AllType result when evaluated. Equality and hashing compare the array contents on top of
 * the superclass state.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;

import java.util.Arrays;

/**
 * Stores a raw binary as a parsed expression.
 *
 */
final class BinaryLiteralExpression extends AbstractLiteralExpression
{
  private final byte[] m_value;

  public BinaryLiteralExpression(byte[] value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.BINARY;
  }

  public IExpression getShallowCopy()
  {
    // The copy holds the same array reference, not a duplicate of its contents.
    return new BinaryLiteralExpression(m_value);
  }

  /** Returns the raw binary value. */
  public byte[] getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setBinary(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final BinaryLiteralExpression that = (BinaryLiteralExpression) o;

    // Compares element by element, so literals built from two distinct arrays with equal bytes are
    // equal, and two null arrays also match.
    if (!Arrays.equals(m_value, that.m_value)) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    result = 31 * result + Arrays.hashCode(m_value);
    return result;
  }
}
