package com.zalberio.midev.geometry;

/**
 * An immutable bounding rectangle, aligned on the axes of its coordinate system.
 */
public final class Envelope
{
    private final SpatialInfo m_spatialInfo;
    private final double m_llx;
    private final double m_lly;
    private final double m_urx;
    private final double m_ury;

    public Envelope(final SpatialInfo spatialInfo, final double llx, final double lly, final double urx, final double ury)
    {
        m_spatialInfo = spatialInfo;
        m_llx = llx;
        m_lly = lly;
        m_urx = urx;
        m_ury = ury;
    }

    public SpatialInfo getSpatialInfo()
    {
        return m_spatialInfo;
    }

    public double getLLX()
    {
        return m_llx;
    }

    public double getLLY()
    {
        return m_lly;
    }

    public double getURX()
    {
        return m_urx;
    }

    public double getURY()
    {
        return m_ury;
    }

    /** @return true when the envelopes share at least a point; both must be in the same coordinate system. */
    public boolean intersects(final Envelope other)
    {
        return m_llx <= other.m_urx && other.m_llx <= m_urx && m_lly <= other.m_ury && other.m_lly <= m_ury;
    }

    @Override
    public String toString()
    {
        return "Envelope(" + m_llx + ", " + m_lly + ", " + m_urx + ", " + m_ury + ")";
    }
}
