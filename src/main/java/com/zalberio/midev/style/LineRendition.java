/*
 * Holds the settable values of one stroke of a line style in mutable fields, all null until set.
 * Equality compares every field, opacity by its float value, and hashCode hashes that same float
 * so the two stay consistent. Copies are made by the private copy constructor and are shallow, and
 * the shared NONE instance is never copied but returned as itself.
 */
package com.zalberio.midev.style;

import com.zalberio.midev.unit.PaperLength;

import java.awt.Color;
import java.util.Objects;

/** The implementation of the ILineRendition interface. */
public final class LineRendition implements ILineRendition
{
    @Override
    public void setLineCap(final LineCap lineCap)
    {
        m_lineCap = lineCap;
    }

    @Override
    public void setLineJoin(final LineJoin lineJoin)
    {
        m_lineJoin = lineJoin;
    }

    @Override
    public void setMarkerPlacement(final IMarkerPlacement markerPlacement)
    {
        m_markerPlacement = markerPlacement;
    }

    @Override
    public void setMiterLimit(final Number miterLimit)
    {
        m_miterLimit = miterLimit;
    }

    @Override
    public Number getOpacity()
    {
        return m_opacity;
    }

    @Override
    public void setOpacity(final Number opacity)
    {
        m_opacity = opacity;
    }

    @Override
    public Dash getDash()
    {
        return m_dash;
    }

    @Override
    public void setDash(final Dash dash)
    {
        m_dash = dash;
    }

    @Override
    public PaperLength getWidth()
    {
        return m_width;
    }

    @Override
    public void setWidth(final PaperLength width)
    {
        m_width = width;
    }

    /**
     * Colour and paint share the single stroke field, so this setter and the IPaint overload
     * replace each other and whichever ran last wins.
     */
    @Override
    public void setStroke(final Color color)
    {
        m_stroke = color;
    }

    @Override
    public void setStroke(final IPaint paint)
    {
        m_stroke = paint;
    }

    /** @return the stroke if it is a colour, else null. */
    Color getStrokeColor()
    {
        return m_stroke instanceof Color ? (Color) m_stroke : null;
    }

    @Override
    public void setOffset(final PaperLength offset)
    {
        m_offset = offset;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means only exact LineRendition instances
        // can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        final LineRendition that = (LineRendition) o;

        // Opacity 0.5 held as a Double and 0.5f held as a Float compare equal here, since both
        // convert to the same float, whereas Objects.equals would reject them for their differing
        // types.
        return m_lineCap == that.m_lineCap
            && m_lineJoin == that.m_lineJoin
            && Objects.equals(m_markerPlacement, that.m_markerPlacement)
            && Objects.equals(m_miterLimit, that.m_miterLimit)
            && (m_opacity != null ?
                that.m_opacity != null && m_opacity.floatValue() == that.m_opacity.floatValue() :
                that.m_opacity == null)
            && Objects.equals(m_dash, that.m_dash)
            && Objects.equals(m_width, that.m_width)
            && Objects.equals(m_stroke, that.m_stroke)
            && Objects.equals(m_offset, that.m_offset);
    }

    @Override
    public int hashCode()
    {
        // Opacity enters the hash as its float bits, or 0 when null, matching the float comparison
        // in equals so that equal renditions hash equally.
        return Objects.hash(m_lineCap, m_lineJoin, m_markerPlacement, m_miterLimit,
            m_opacity != null ? Float.floatToIntBits(m_opacity.floatValue()) : 0,
            m_dash, m_width, m_stroke, m_offset);
    }

    /** Returns a copy sharing the marker placement; ILineRendition.NONE is returned as itself. */
    @Override
    public ILineRendition getCopy()
    {
        return this == NONE ? this : new LineRendition(this);
    }

    // --------------------------------------------------------------------
    // Creation and Destruction
    // --------------------------------------------------------------------

    /**
     * Creates a LineRendition with no properties set.
     */
    public LineRendition()
    {
    }

    /**
     * Creates a copy of the given LineRendition.
     *
     * @param rendition The LineRendition to copy data from.
     */
    private LineRendition(final LineRendition rendition)
    {
        // Every field is copied by reference, so the dash, width, stroke and offset objects are
        // shared with the source just as the marker placement is.
        m_lineCap = rendition.m_lineCap;
        m_lineJoin = rendition.m_lineJoin;
        m_markerPlacement = rendition.m_markerPlacement;
        m_miterLimit = rendition.m_miterLimit;
        m_opacity = rendition.m_opacity;
        m_dash = rendition.m_dash;
        m_width = rendition.m_width;
        m_stroke = rendition.m_stroke;
        m_offset = rendition.m_offset;
    }

    // --------------------------------------------------------------------
    // Data Members
    // --------------------------------------------------------------------
    private LineCap m_lineCap;
    private LineJoin m_lineJoin;
    private IMarkerPlacement m_markerPlacement;
    private Number m_miterLimit;
    private Number m_opacity;
    private Dash m_dash;
    private PaperLength m_width;
    private Object m_stroke;
    private PaperLength m_offset;
}
