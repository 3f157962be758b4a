/*
 * Immutable holder for a bitmap Symbol clause: the file name, colour and size, plus three display
 * switches. The custom style value itself is not kept; the constructor takes its switches as three
 * separate booleans, and every value is fixed once set.
 */
package com.zalberio.midev.style.mapbasic;

import java.awt.Color;

/**
 * The values of a MapBasic bitmap symbol clause: Symbol("file", color, size, customstyle).
 */
public final class MapBasicBitmapSymbolProperties implements IMapBasicSymbolProperties
{
    private final String m_uri;
    private final Color m_color;
    private final int m_size;
    private final boolean m_showBackground;
    private final boolean m_applyColor;
    private final boolean m_displayAtActualSize;

    public MapBasicBitmapSymbolProperties(final String uri, final Color color, final int size,
                                          final boolean showBackground, final boolean applyColor,
                                          final boolean displayAtActualSize)
    {
        m_uri = uri;
        m_color = color;
        m_size = size;
        m_showBackground = showBackground;
        m_applyColor = applyColor;
        m_displayAtActualSize = displayAtActualSize;
    }

    /** @return the bitmap file name. */
    public String getUri()
    {
        return m_uri;
    }

    public Color getColor()
    {
        return m_color;
    }

    /**
     * Autoboxes the primitive size into the Integer the interface requires, so the result is never
     * null.
     */
    public Integer getSize()
    {
        return m_size;
    }

    public boolean isShowBackground()
    {
        return m_showBackground;
    }

    public boolean isApplyColor()
    {
        return m_applyColor;
    }

    public boolean isDisplayAtActualSize()
    {
        return m_displayAtActualSize;
    }
}
