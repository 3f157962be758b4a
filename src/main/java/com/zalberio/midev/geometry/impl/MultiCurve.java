package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.SpatialInfo;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.LineString;

import java.util.List;

/**
 * A polyline: one or more curves.
 */
final class MultiCurve extends AbstractFeatureGeometry
{
    private final List<ICurve> m_curves;

    MultiCurve(final SpatialInfo spatialInfo, final List<ICurve> curves)
    {
        super(spatialInfo);
        m_curves = List.copyOf(curves);
    }

    @Override
    Geometry toJTS(final org.locationtech.jts.geom.GeometryFactory factory)
    {
        final LineString[] lines = new LineString[m_curves.size()];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = factory.createLineString(JTSAdapter.coordinates(m_curves.get(i).getControlPoints()));
        }
        return (lines.length == 1) ? lines[0] : factory.createMultiLineString(lines);
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.MULTI_CURVE;
    }
}
