package com.zalberio.midev.geometry;

import com.zalberio.midev.coordsys.CoordSys;

/**
 * What a geometry's coordinates refer to: its coordinate system.
 */
public final class SpatialInfo
{
    private final CoordSys m_coordSys;

    public SpatialInfo(final CoordSys coordSys)
    {
        m_coordSys = coordSys;
    }

    public CoordSys getCoordSys()
    {
        return m_coordSys;
    }
}
