/*
 * A polyline made of curves. toJTS builds one JTS line string per curve: a plain line string for a
 * single curve, otherwise a multi-line string. The representative point is the midpoint of the
 * middle segment, with segments counted across all curves in order.
 */
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.IDirectPositionList;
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
        // The list is copied, but each curve's control-point list is still shared.
        m_curves = List.copyOf(curves);
    }

    @Override
    Geometry toJTS(final org.locationtech.jts.geom.GeometryFactory factory)
    {
        final LineString[] lines = new LineString[m_curves.size()];
        for (int i = 0; i < lines.length; i++) {
            lines[i] = factory.createLineString(JTSAdapter.coordinates(m_curves.get(i).getControlPoints()));
        }
        // A single curve becomes a plain line string; no curves give an empty multi-line string.
        return (lines.length == 1) ? lines[0] : factory.createMultiLineString(lines);
    }

    /** @return MapInfo's centroid of a polyline: the middle of its middle segment, over its sections in order. */
    @Override
    public DirectPosition getRepresentativePoint()
    {
        // Each curve of n points adds n - 1 segments. For example, curves of 3 and 4 points give 5
        // segments, and index 5 / 2 = 2.
        int index = 0;
        for (final ICurve curve : m_curves) {
            index += curve.getControlPoints().size() - 1;
        }
        index /= 2;
        for (final ICurve curve : m_curves) {
            final IDirectPositionList points = curve.getControlPoints();
            // In that example, the first curve has segments 0 and 1, so index drops to 0 and the
            // midpoint of the second curve's first segment is returned.
            if (index < points.size() - 1) {
                // Separate positions are needed because start and end are both read after filling.
                final DirectPosition start = points.getDirectPosition(index, new DirectPosition());
                final DirectPosition end = points.getDirectPosition(index + 1, new DirectPosition());
                return new DirectPosition((start.getX() + end.getX()) / 2, (start.getY() + end.getY()) / 2);
            }
            index -= points.size() - 1;
        }
        // Reached when no curve holds the chosen segment, for instance with no curves or a single
        // one-point curve.
        return super.getRepresentativePoint();
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.MULTI_CURVE;
    }
}
