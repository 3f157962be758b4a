package com.zalberio.midev.style;

/**
 * This class defines an IAreaStyle object and associated operations.
 */
public final class AreaStyle implements IAreaStyle
{

    /**
     * Constructs an AreaStyle with null border and interior.
     */
    public AreaStyle()
    { }

    /**
     * Constructs an AreaStyle with the specified IInterior and ILineStyle objects.
     * @param border Area border
     * @param interior Area interior
     */
    public AreaStyle(final ILineStyle border, final IInterior interior)
    {
        // Both references are stored as given, so later changes to the passed objects show through
        // in this style.
        m_border = border;
        m_interior = interior;
    }

    /**
     * Creates a deep copy of the specified AreaStyle object.
     * @param style The AreaStyle object to copy
     */
    private AreaStyle(final AreaStyle style)
    {
        // Deep copy: a null part stays null, and any other part is copied with getCopy so the copy
        // shares no border or interior with the source.
        m_border = style.m_border == null ? null : style.m_border.getCopy();
        m_interior = style.m_interior == null ? null : style.m_interior.getCopy();
    }

    private ILineStyle m_border;
    private IInterior m_interior;

    /**
     * Gets the area border
     * @return The border
     * @see #setBorder(ILineStyle)
     */
    public ILineStyle getBorder()
    {
        return m_border;
    }

    /**
     * Sets the area border
     * @param border The border
     * @see #getBorder()
     */
    public void setBorder(final ILineStyle border)
    {
        m_border = border;
    }

    /**
     * Gets the area interior
     * @return The interior
     * @see #setInterior(IInterior)
     */
    public IInterior getInterior()
    {
        return m_interior;
    }

    /**
     * Sets the area interior
     * @param interior The interior
     * @see #getInterior()
     */
    public void setInterior(final IInterior interior)
    {
        m_interior = interior;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final AreaStyle areaStyle = (AreaStyle)o;

        // A null field equals only a null field; otherwise the field's own equals decides.
        if (m_border != null ? !m_border.equals(areaStyle.m_border) : areaStyle.m_border != null) return false;
        if (m_interior != null ? !m_interior.equals(areaStyle.m_interior) : areaStyle.m_interior != null) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Uses the same two fields as equals, so equal styles hash alike. With both null the
        // result is 29 * (29 * 17) = 14297.
        int result = 17;
        result = 29 * result + (m_border != null ? m_border.hashCode() : 0);
        result = 29 * result + (m_interior != null ? m_interior.hashCode() : 0);
        return result;
    }

    public IAreaStyle getCopy()
    {
        return new AreaStyle(this);
    }

}
