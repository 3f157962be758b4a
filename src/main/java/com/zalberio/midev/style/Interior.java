/*
 * Holds the fill settings of an area: an ordered list of fill renditions, plus an optional
 * pattern, foreground and background colour, and a background transparency flag. A null field
 * means the value is unset. Every mutator first checks whether it is called on the shared
 * IInterior.NONE instance and refuses to change it. getCopy uses the private copy constructor to
 * duplicate the renditions, and it hands back NONE itself unchanged. equals and hashCode use the
 * same five fields, so equal interiors hash alike.
 */
package com.zalberio.midev.style;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class defines an IInterior object and associated operations.
 */
public final class Interior implements IInterior
{
    /**
     * Order is kept and matters to equals; entries may be null.
     */
    private final List<IFillRendition> m_fills = new ArrayList<IFillRendition>();
    /**
     * Boxed types let null stand for a value that was never set.
     */
    private Integer m_pattern;
    private Color m_foreground;
    private Color m_background;
    private Boolean m_backgroundTransparent;

    /**
     * Constructs an empty Interior.
     */
    public Interior()
    { }

    /**
     * Creates a deep copy of the specified Interior.
     * @param interior The Interior to copy
     */
    private Interior(final Interior interior)
    {
        for (final IFillRendition fill : interior.m_fills)
        {
            // Each rendition is copied through its own getCopy, so changing the copy leaves the
            // source list untouched; null entries are carried over as null.
            m_fills.add(fill == null ? null : fill.getCopy());
        }
        m_pattern = interior.m_pattern;
        // Colors are shared rather than copied, since java.awt.Color is immutable.
        m_foreground = interior.m_foreground;
        m_background = interior.m_background;
        m_backgroundTransparent = interior.m_backgroundTransparent;
    }

    public int size()
    {
        return m_fills.size();
    }

    public boolean isEmpty()
    {
        return m_fills.isEmpty();
    }

    public IFillRendition get(final int index)
    {
        return m_fills.get(index);
    }

    public boolean add(final IFillRendition fill)
    {
        // The identity check guards the NONE instance, so no caller can alter it.
        if (this == NONE) throw new UnsupportedOperationException("IInterior.NONE cannot be changed");
        return m_fills.add(fill);
    }

    public Integer getPattern()
    {
        return m_pattern;
    }

    public void setPattern(final int pattern)
    {
        if (this == NONE) throw new UnsupportedOperationException("IInterior.NONE cannot be changed");
        // The int argument is boxed here, so once a pattern is set it cannot be cleared back to
        // null.
        m_pattern = pattern;
    }

    public Color getForeground()
    {
        return m_foreground;
    }

    public void setForeground(final Color foreground)
    {
        if (this == NONE) throw new UnsupportedOperationException("IInterior.NONE cannot be changed");
        m_foreground = foreground;
    }

    public Color getBackground()
    {
        return m_background;
    }

    public void setBackground(final Color background)
    {
        if (this == NONE) throw new UnsupportedOperationException("IInterior.NONE cannot be changed");
        m_background = background;
    }

    public Boolean isBackgroundTransparent()
    {
        return m_backgroundTransparent;
    }

    public void setBackgroundTransparent(final boolean transparent)
    {
        if (this == NONE) throw new UnsupportedOperationException("IInterior.NONE cannot be changed");
        m_backgroundTransparent = transparent;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final Interior that = (Interior)o;

        // List equality compares elementwise and in order, so the same fills added in a different
        // order give unequal interiors.
        return m_fills.equals(that.m_fills)
            && Objects.equals(m_pattern, that.m_pattern)
            && Objects.equals(m_foreground, that.m_foreground)
            && Objects.equals(m_background, that.m_background)
            && Objects.equals(m_backgroundTransparent, that.m_backgroundTransparent);
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(m_fills, m_pattern, m_foreground, m_background, m_backgroundTransparent);
    }

    public IInterior getCopy()
    {
        // NONE is returned as itself, so copying never makes a changeable twin of it.
        return this == NONE ? this : new Interior(this);
    }
}
