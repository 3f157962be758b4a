/*
 * A point whose x and y are copied from the given position at construction, so later changes to
 * that position do not affect it. Each toJTS call builds a new JTS point.
 */
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.SpatialInfo;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;

/**
 * A point.
 */
public final class Point extends AbstractFeatureGeometry implements IPoint
{
    private final double m_x;
    private final double m_y;

    public Point(final SpatialInfo spatialInfo, final DirectPosition position)
    {
        super(spatialInfo);
        // The values are copied rather than keeping the position, which stays the caller's to
        // reuse.
        m_x = position.getX();
        m_y = position.getY();
    }

    @Override
    Geometry toJTS(final org.locationtech.jts.geom.GeometryFactory factory)
    {
        return factory.createPoint(new Coordinate(m_x, m_y));
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.POINT;
    }

    @Override
    public double getX()
    {
        return m_x;
    }

    @Override
    public double getY()
    {
        return m_y;
    }
}
