/*
 * Bundles a text string with its font and locale; all three can be changed through setters and may
 * be null.
 */
package com.zalberio.midev.style;

import java.util.Locale;

public final class StyledText {

    private String m_text;
    private IFont m_font;
    private Locale m_locale;

    public StyledText(String text, IFont font, Locale locale) {
        m_text = text;
        m_font = font;
        m_locale = locale;
    }

    public String getText() {
        return m_text;
    }

    public void setText(String text) {
        m_text = text;
    }

    public IFont getFont() {
        return m_font;
    }

    public void setFont(IFont font) {
        m_font = font;
    }

    public Locale getLocale() {
        return m_locale;
    }

    public void setLocale(Locale locale) {
        m_locale = locale;
    }

    public StyledText getCopy() {
        // The copy gets its own font through getCopy, or null when there is none, while the text
        // string and locale are shared.
        return new StyledText(m_text, m_font == null ? null : m_font.getCopy(), m_locale);
    }
}
