package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.ILineString;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.SpatialInfo;

import java.util.List;

/**
 * Makes geometries in one coordinate system.
 */
public final class GeometryFactory
{
    private final SpatialInfo m_spatialInfo;

    public GeometryFactory(final SpatialInfo spatialInfo)
    {
        m_spatialInfo = spatialInfo;
    }

    public SpatialInfo getSpatialInfo()
    {
        return m_spatialInfo;
    }

    public IPoint newPoint(final double x, final double y)
    {
        return new Point(m_spatialInfo, new DirectPosition(x, y));
    }

    /** @return the rectangle of the envelope's bounds, in this factory's coordinate system. */
    public IFeatureGeometry newRectangle(final Envelope envelope)
    {
        return new Rectangle(m_spatialInfo, envelope.getLLX(), envelope.getLLY(), envelope.getURX(), envelope.getURY());
    }

    /** @return the rectangle between two opposite corners. */
    public IFeatureGeometry newRectangle(final DirectPosition corner, final DirectPosition oppositeCorner)
    {
        return new Rectangle(m_spatialInfo, corner.getX(), corner.getY(), oppositeCorner.getX(), oppositeCorner.getY());
    }

    /** @return the line string itself: it is a curve. */
    public ICurve newCurve(final ILineString lineString)
    {
        return lineString;
    }

    public IFeatureGeometry newMultiCurve(final List<ICurve> curves)
    {
        return new MultiCurve(m_spatialInfo, curves);
    }

    /** @return the geometry in this factory's coordinate system. */
    public IFeatureGeometry newFeatureGeometry(final IFeatureGeometry geometry)
    {
        return geometry.getCopy(m_spatialInfo.getCoordSys());
    }
}
