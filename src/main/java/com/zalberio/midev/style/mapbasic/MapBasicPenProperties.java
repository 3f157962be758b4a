/*
 * Immutable holder for the width, pattern and colour of a Pen clause, fixed by the constructor;
 * width and pattern are primitive ints and so are never missing.
 */
package com.zalberio.midev.style.mapbasic;

import java.awt.Color;

/**
 * The values of a MapBasic Pen clause: Pen(width, pattern, color).
 */
public final class MapBasicPenProperties
{
    private final int m_width;
    private final int m_pattern;
    private final Color m_color;

    public MapBasicPenProperties(final int width, final int pattern, final Color color)
    {
        m_width = width;
        m_pattern = pattern;
        m_color = color;
    }

    public int getWidth()
    {
        return m_width;
    }

    public int getPattern()
    {
        return m_pattern;
    }

    public Color getColor()
    {
        return m_color;
    }
}
