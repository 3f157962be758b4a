/*
 * Holds a line's pen settings: an ordered list of line renditions, plus an optional pattern,
 * width, colour and draw mode. Callers add renditions and set fields directly. getWidth and
 * getColor fall back to the first rendition when their own field is null. Every mutator refuses to
 * change the shared ILineStyle.NONE instance, and getCopy returns NONE as itself. Other styles are
 * deep-copied through the private constructor, which copies each rendition.
 */
package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperLength;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * This class defines an ILineStyle object and associated operations.
 */
public final class LineStyle implements ILineStyle
{
    /**
     * Renditions are kept in the order they were added; get and iterator use the same indexes.
     */
    private final List<ILineRendition> m_renditions = new ArrayList<ILineRendition>();
    private Integer m_pattern;
    private PaperLength m_width;
    private Color m_color;
    private DrawMode m_drawMode;

    /**
     * Constructs an empty LineStyle.
     */
    public LineStyle()
    { }

    /**
     * Creates a deep copy of the specified LineStyle; ILineRendition.NONE stays itself.
     * @param style The LineStyle to copy
     */
    private LineStyle(final LineStyle style)
    {
        for (final ILineRendition rendition : style.m_renditions)
        {
            // A null rendition stays null, and every other rendition supplies its own copy.
            m_renditions.add(rendition == null ? null : rendition.getCopy());
        }
        m_pattern = style.m_pattern;
        m_width = style.m_width;
        m_color = style.m_color;
        m_drawMode = style.m_drawMode;
    }

    public int size()
    {
        return m_renditions.size();
    }

    public ILineRendition get(final int index)
    {
        return m_renditions.get(index);
    }

    public boolean add(final ILineRendition rendition)
    {
        if (this == NONE) throw new UnsupportedOperationException("ILineStyle.NONE cannot be changed");
        return m_renditions.add(rendition);
    }

    public Iterator<ILineRendition> iterator()
    {
        // The unmodifiable wrapper makes the iterator's remove throw, so the list can only grow
        // through add, where NONE is guarded.
        return Collections.unmodifiableList(m_renditions).iterator();
    }

    public Integer getPattern()
    {
        return m_pattern;
    }

    public void setPattern(final Integer pattern)
    {
        if (this == NONE) throw new UnsupportedOperationException("ILineStyle.NONE cannot be changed");
        m_pattern = pattern;
    }

    /** @return the pen width, or else the width of the first rendition (as StyleFactory keeps it). */
    public PaperLength getWidth()
    {
        // For example, with no width set and a first rendition 2 pt wide, this returns 2 pt; with
        // a width of 1 pt set, the renditions are ignored; with neither set, it returns null.
        return m_width != null || m_renditions.isEmpty() ? m_width : m_renditions.get(0).getWidth();
    }

    public void setWidth(final PaperLength width)
    {
        if (this == NONE) throw new UnsupportedOperationException("ILineStyle.NONE cannot be changed");
        m_width = width;
    }

    /** @return the pen colour, or else the stroke colour of the first rendition (as StyleFactory keeps it). */
    public Color getColor()
    {
        // The fallback applies only when the first rendition is a LineRendition; any other
        // rendition type leaves the result null.
        return m_color != null || m_renditions.isEmpty() || !(m_renditions.get(0) instanceof LineRendition)
            ? m_color : ((LineRendition) m_renditions.get(0)).getStrokeColor();
    }

    public void setColor(final Color color)
    {
        if (this == NONE) throw new UnsupportedOperationException("ILineStyle.NONE cannot be changed");
        m_color = color;
    }

    public void setDrawMode(final DrawMode drawMode)
    {
        if (this == NONE) throw new UnsupportedOperationException("ILineStyle.NONE cannot be changed");
        m_drawMode = drawMode;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final LineStyle that = (LineStyle)o;

        // equals compares the raw fields, not the fallback values, so two styles whose getWidth
        // results match can still be unequal.
        return m_renditions.equals(that.m_renditions)
            && Objects.equals(m_pattern, that.m_pattern)
            && Objects.equals(m_width, that.m_width)
            && Objects.equals(m_color, that.m_color)
            && m_drawMode == that.m_drawMode;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(m_renditions, m_pattern, m_width, m_color, m_drawMode);
    }

    public ILineStyle getCopy()
    {
        return this == NONE ? this : new LineStyle(this);
    }
}
