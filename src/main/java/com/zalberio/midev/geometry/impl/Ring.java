/*
 * A ring that wraps a line string and reads its control points from it on every call, so it shares
 * that list. MultiPolygon's toJTS requires these points to form a closed ring.
 */
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.IDirectPositionList;
import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * A ring over a closed line string.
 */
public final class Ring implements IRing
{
    private final SpatialInfo m_spatialInfo;
    private final ILineString m_lineString;

    public Ring(final SpatialInfo spatialInfo, final ILineString lineString)
    {
        m_spatialInfo = spatialInfo;
        // Held by reference; its control points are not copied.
        m_lineString = lineString;
    }

    @Override
    public SpatialInfo getSpatialInfo()
    {
        return m_spatialInfo;
    }

    @Override
    public IDirectPositionList getControlPoints()
    {
        return m_lineString.getControlPoints();
    }
}
