/*
 * Immutable holder for the three values of a MapInfo 3.0 Symbol clause, fixed once by its
 * constructor.
 */
package com.zalberio.midev.style.mapbasic;

import java.awt.Color;

/**
 * The values of a MapInfo 3.0 symbol clause: Symbol(shape, color, size).
 */
public final class MapBasic30SymbolProperties implements IMapBasicSymbolProperties
{
    private final int m_shape;
    private final Color m_color;
    private final int m_size;

    public MapBasic30SymbolProperties(final int shape, final Color color, final int size)
    {
        m_shape = shape;
        m_color = color;
        m_size = size;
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
     * The primitive size is autoboxed to meet the interface's Integer return type, so this never
     * returns null.
     */
    public Integer getSize()
    {
        return m_size;
    }
}
