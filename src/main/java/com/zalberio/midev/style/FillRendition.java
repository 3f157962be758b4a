/*
 * Holds a shape's fill, a Color or an IPaint kept in one Object field, plus an optional opacity.
 * Both public setFill overloads funnel into one private setter, so the last call of either kind
 * wins and getFill returns the value untyped. equals and hashCode compare opacity by its float
 * value, and getCopy builds a second instance that shares the same fill and opacity objects.
 */
package com.zalberio.midev.style;

import java.awt.Color;

/** The implementation of the IFillRendition interface. */
public final class FillRendition implements IFillRendition
{
    @Override
    public Object getFill()
    {
        return m_fill;
    }

    @Override
    public void setFill(final IPaint paint)
    {
        // The cast picks the private Object overload; without it this call would resolve to itself
        // and recurse without end.
        setFill((Object) paint);
    }

    @Override
    public void setFill(final Color color)
    {
        setFill((Object) color);
    }

    /**
     * Set the fill.
     *
     * @param fill The fill, a Color or an IPaint.
     */
    private void setFill(final Object fill)
    {
        m_fill = fill;
    }

    @Override
    public Number getOpacity()
    {
        return m_opacity;
    }

    @Override
    public void setOpacity(final Number opacity)
    {
        // Stored as given, with no range check here, and null is allowed; a new instance starts
        // with null.
        m_opacity = opacity;
    }

    @Override
    public boolean equals(final Object o)
    {
        final boolean result;
        if (this == o)
        {
            result = true;
        }
        else if ((o == null) || (getClass() != o.getClass()))
        {
            result = false;
        }
        else
        {
            final FillRendition that = (FillRendition) o;

            if (m_fill != null ? !m_fill.equals(that.m_fill) : that.m_fill != null)
            {
                result = false;
            }
            else if (m_opacity != null ?
                (that.m_opacity == null || m_opacity.floatValue() != that.m_opacity.floatValue()) :
                that.m_opacity != null)
            {
                // Reached when the opacities differ by float value; an Integer 1 and a Double 1.0
                // both give 1.0f and so count as equal.
                result = false;
            }
            else
            {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode()
    {
        int result = 17;
        result = 29 * result + (m_fill != null ? m_fill.hashCode() : 0);
        // Hashes the same float value that equals compares, so opacities that equals treats as
        // equal land on one hash.
        result = 29 * result + (m_opacity != null ? Float.floatToIntBits(m_opacity.floatValue()) : 0);
        return result;
    }

    @Override
    public IFillRendition getCopy()
    {
        return new FillRendition(this);
    }

    // --------------------------------------------------------------------
    // Creation and Destruction
    // --------------------------------------------------------------------

    /**
     * Creates a FillRendition.
     */
    public FillRendition()
    {
    }

    /**
     * Creates a copy of the given FillRendition.
     *
     * @param fill The FillRendition to copy data from.
     */
    private FillRendition(final FillRendition fill)
    {
        // Copied by reference, so the copy and its source share one fill object.
        m_fill = fill.m_fill;
        m_opacity = fill.m_opacity;
    }

    // --------------------------------------------------------------------
    // Data Members
    // --------------------------------------------------------------------
    private Object m_fill;
    private Number m_opacity;
}
