/*
 * A set of points held as a shared position list and converted to a JTS multi-point on each call.
 */
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IDirectPositionList;
import com.zalberio.midev.geometry.SpatialInfo;
import org.locationtech.jts.geom.Geometry;

/**
 * A set of points.
 */
final class MultiPoint extends AbstractFeatureGeometry
{
    private final IDirectPositionList m_positions;

    MultiPoint(final SpatialInfo spatialInfo, final IDirectPositionList positions)
    {
        super(spatialInfo);
        // Held by reference, so positions added later also appear in later conversions.
        m_positions = positions;
    }

    @Override
    Geometry toJTS(final org.locationtech.jts.geom.GeometryFactory factory)
    {
        // An empty list gives an empty JTS multi-point.
        return factory.createMultiPointFromCoords(JTSAdapter.coordinates(m_positions));
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.MULTI_POINT;
    }
}
