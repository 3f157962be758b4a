/*
 * Mutable holder for a Font clause, filled field by field through setters after the no-argument
 * constructor; each field stays null or zero until its setter runs.
 */
package com.zalberio.midev.style.mapbasic;

/**
 * The values of a MapBasic Font clause: Font("name", style, size, forecolor[, backcolor]).
 */
public final class MapBasicFontProperties
{
    private String m_fontName;
    private int m_style;
    private int m_size;
    /**
     * The foreground colour is a primitive int and so can never be missing, while the background
     * is an Integer that stays null when no background is given.
     */
    private int m_foregroundColor;
    private Integer m_backgroundColor;

    public MapBasicFontProperties()
    {
    }

    public String getFontName()
    {
        return m_fontName;
    }

    public void setFontName(final String fontName)
    {
        m_fontName = fontName;
    }

    public int getStyle()
    {
        return m_style;
    }

    public void setStyle(final int style)
    {
        m_style = style;
    }

    public int getSize()
    {
        return m_size;
    }

    public void setSize(final int size)
    {
        m_size = size;
    }

    public int getForeground_color()
    {
        return m_foregroundColor;
    }

    public void setForeground_color(final int foregroundColor)
    {
        m_foregroundColor = foregroundColor;
    }

    /** @return the background colour, null if none. */
    public Integer getBackground_color()
    {
        return m_backgroundColor;
    }

    public void setBackground_color(final Integer backgroundColor)
    {
        m_backgroundColor = backgroundColor;
    }
}
