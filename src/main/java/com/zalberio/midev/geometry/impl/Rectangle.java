/*
 * An axis-aligned rectangle kept as a JTS envelope, which puts the two corners in min/max order.
 * Either pair of opposite corners, given in any order, therefore describes the same rectangle.
 */
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.SpatialInfo;
import org.locationtech.jts.geom.Geometry;

/**
 * A rectangle aligned on the axes, given by two opposite corners.
 */
final class Rectangle extends AbstractFeatureGeometry
{
    private final org.locationtech.jts.geom.Envelope m_bounds;

    Rectangle(final SpatialInfo spatialInfo, final double x0, final double y0, final double x1, final double y1)
    {
        super(spatialInfo);
        // JTS Envelope takes both x values, then both y values. Corners (5, 1) and (2, 4) give x
        // from 2 to 5 and y from 1 to 4.
        m_bounds = new org.locationtech.jts.geom.Envelope(x0, x1, y0, y1);
    }

    @Override
    Geometry toJTS(final org.locationtech.jts.geom.GeometryFactory factory)
    {
        // JTS toGeometry gives a polygon, but a point when both width and height are zero and a
        // line string when only one of them is.
        return factory.toGeometry(m_bounds);
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.RECTANGLE;
    }
}
