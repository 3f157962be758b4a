/*
 * Wraps one style as a constant STYLE expression: evaluation writes the style into the result
 * holder, and copies wrap the same style object.
 */
package com.zalberio.midev.language.misql.literal;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.style.IStyle;

/**
 * Stores a raw style as a parsed expression.
 *
 */
final class StyleLiteralExpression extends AbstractLiteralExpression
{
  /**
   * Not checked for null; equals treats two null styles as equal, and hashCode maps a null style
   * to 0.
   */
  private final IStyle m_value;

  public StyleLiteralExpression(IStyle value)
  {
    m_value = value;
  }

  public AttributeType getValueType()
  {
    return AttributeType.STYLE;
  }

  public IExpression getShallowCopy()
  {
    // The copy shares the style reference rather than duplicating it.
    return new StyleLiteralExpression(m_value);
  }

  /** Returns the raw style value. */
  public IStyle getValue()
  {
    return m_value;
  }

  public void evaluate(AllType result)
  {
    result.setStyle(m_value);
  }

  public boolean equals(Object o)
  {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    if (!super.equals(o)) return false;

    final StyleLiteralExpression that = (StyleLiteralExpression) o;

    if (m_value != null ? !m_value.equals(that.m_value) : that.m_value != null) return false;

    return true;
  }

  public int hashCode()
  {
    int result = super.hashCode();
    result = 31 * result + (m_value != null ? m_value.hashCode() : 0);
    return result;
  }
}
