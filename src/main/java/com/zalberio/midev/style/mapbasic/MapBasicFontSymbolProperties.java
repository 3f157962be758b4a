/*
 * Immutable holder for a font Symbol clause: the character code, colour, size, font name and
 * rotation, plus display options for bold, drop shadow and border kind, all fixed by the
 * constructor.
 */
package com.zalberio.midev.style.mapbasic;

import java.awt.Color;

/**
 * The values of a MapBasic font symbol clause: Symbol(shape, color, size, fontname, fontstyle, rotation).
 */
public final class MapBasicFontSymbolProperties implements IMapBasicSymbolProperties
{
    /** The border drawn around a font symbol. */
    public enum BORDER_TYPE
    {
        /**
         * The border field holds exactly one of these values, so a symbol cannot have both a
         * border and a halo.
         */
        NONE,
        BORDER,
        HALO
    }

    private final int m_shape;
    private final Color m_color;
    private final int m_size;
    private final String m_fontName;
    /**
     * Rotation is a double, unlike the integer values, so fractional degrees are kept.
     */
    private final double m_rotation;
    private final boolean m_bold;
    private final boolean m_dropShadow;
    private final BORDER_TYPE m_border;

    public MapBasicFontSymbolProperties(final int shape, final Color color, final int size, final String fontName,
                                        final double rotation, final boolean bold, final boolean dropShadow,
                                        final BORDER_TYPE border)
    {
        m_shape = shape;
        m_color = color;
        m_size = size;
        m_fontName = fontName;
        m_rotation = rotation;
        m_bold = bold;
        m_dropShadow = dropShadow;
        m_border = border;
    }

    public int getShape()
    {
        return m_shape;
    }

    public Color getColor()
    {
        return m_color;
    }

    /**
     * Autoboxed from the primitive field, so never null.
     */
    public Integer getSize()
    {
        return m_size;
    }

    public String getFontName()
    {
        return m_fontName;
    }

    /** @return the rotation in degrees. */
    public double getRotation()
    {
        return m_rotation;
    }

    public boolean isBold()
    {
        return m_bold;
    }

    public boolean isDropShadow()
    {
        return m_dropShadow;
    }

    public BORDER_TYPE getBorder()
    {
        return m_border;
    }
}
