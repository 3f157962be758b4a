/*
 * Holds a text style's font and background box, both null after the public constructor. getCopy
 * goes through the private copy constructor. equals and hashCode cover both fields.
 */
package com.zalberio.midev.style;

/**
 * Defines text style properties.
 *
 */
public final class TextStyle implements ITextStyle {

    private IFont m_font;
    private BoxBackground m_background;

    /**
     * Creates text style with default values.
     */
    public TextStyle() {
        m_font = null;
        m_background = null;
    }

    private TextStyle(TextStyle style) {
        // The font is copied, so the copy can be changed without touching this style's font; the
        // background is kept as the same reference.
        m_font = style.m_font == null ? null : style.m_font.getCopy();
        m_background = style.m_background;
    }


    public BoxBackground getBackground() {
        return m_background;
    }

    public IFont getFont() {
        return m_font;
    }

    public void setBackground(BoxBackground background) {
        m_background = background;
    }

    public void setFont(IFont font) {
        m_font = font;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TextStyle that = (TextStyle) o;

        if (m_font != null ? !m_font.equals(that.m_font) : that.m_font != null) {
            return false;
        }
        if (m_background != null ? !m_background.equals(that.m_background) : that.m_background != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with both fields null the hash is 17*29 + 0 = 493.
        int result = m_font != null ? m_font.hashCode() : 17;
        result = 29 * result + (m_background != null ? m_background.hashCode() : 0);
        return result;
    }

    public ITextStyle getCopy() {
        return new TextStyle(this);
    }
}
