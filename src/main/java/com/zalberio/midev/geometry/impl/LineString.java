/*
 * A curve that keeps its spatial info and its list of control points by reference, without copying
 * the list.
 */
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.IDirectPositionList;
import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.SpatialInfo;

/**
 * A line string over a list of positions, which it shares.
 */
public final class LineString implements ILineString
{
    private final SpatialInfo m_spatialInfo;
    /**
     * Shared with the caller: positions added to the list later show up in every later JTS
     * conversion of a geometry holding this curve.
     */
    private final IDirectPositionList m_controlPoints;

    public LineString(final SpatialInfo spatialInfo, final IDirectPositionList controlPoints)
    {
        m_spatialInfo = spatialInfo;
        m_controlPoints = controlPoints;
    }

    @Override
    public SpatialInfo getSpatialInfo()
    {
        return m_spatialInfo;
    }

    @Override
    public IDirectPositionList getControlPoints()
    {
        return m_controlPoints;
    }
}
