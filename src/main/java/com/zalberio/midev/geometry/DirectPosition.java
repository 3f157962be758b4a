/*
 * Holds a mutable x and y pair compared by value; since equals and hashCode read the mutable
 * fields, moving a position used as a hash key loses it.
 */
package com.zalberio.midev.geometry;

/**
 * A mutable position in two dimensions, in the coordinates of some coordinate system.
 */
public final class DirectPosition
{
    private double m_x;
    private double m_y;

    /**
     * Starts at 0, 0.
     */
    public DirectPosition()
    {
    }

    public DirectPosition(final double x, final double y)
    {
        m_x = x;
        m_y = y;
    }

    public double getX()
    {
        return m_x;
    }

    public double getY()
    {
        return m_y;
    }

    public void setLocation(final double x, final double y)
    {
        m_x = x;
        m_y = y;
    }

    @Override
    public boolean equals(final Object o)
    {
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        return o instanceof DirectPosition
               && Double.compare(m_x, ((DirectPosition) o).m_x) == 0 && Double.compare(m_y, ((DirectPosition) o).m_y) == 0;
    }

    @Override
    public int hashCode()
    {
        return 31 * Double.hashCode(m_x) + Double.hashCode(m_y);
    }

    @Override
    public String toString()
    {
        return m_x + " " + m_y;
    }
}
