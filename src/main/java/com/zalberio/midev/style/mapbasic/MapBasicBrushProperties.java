package com.zalberio.midev.style.mapbasic;

import java.awt.Color;

/**
 * The values of a MapBasic Brush clause: Brush(pattern, forecolor[, backcolor]).
 */
public final class MapBasicBrushProperties
{
    private final Integer m_pattern;
    private final Color m_foregroundColor;
    private final Color m_backgroundColor;

    /**
     * @param pattern the brush pattern.
     * @param foregroundColor the foreground colour.
     * @param backgroundColor the background colour, null for a transparent background.
     */
    public MapBasicBrushProperties(final Integer pattern, final Color foregroundColor, final Color backgroundColor)
    {
        m_pattern = pattern;
        m_foregroundColor = foregroundColor;
        m_backgroundColor = backgroundColor;
    }

    public Integer getPattern()
    {
        return m_pattern;
    }

    public Color getForegroundColor()
    {
        return m_foregroundColor;
    }

    public Color getBackgroundColor()
    {
        return m_backgroundColor;
    }
}
