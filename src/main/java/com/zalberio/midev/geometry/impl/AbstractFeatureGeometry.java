/*
 * Base class for the feature geometries. Each subclass keeps its coordinates in its own form and
 * builds a fresh JTS geometry in toJTS. Every query here (envelope, emptiness, representative
 * point, containment, equality, hash, text) goes through JTSAdapter.toJTS, which calls the
 * subclass's toJTS with the shared factory, so each call rebuilds the JTS geometry rather than
 * caching one. A change of coordinate system is left to JTSAdapter.transform, and the area to
 * GeometryOperations.
 */
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.unit.Area;
import com.zalberio.midev.unit.ComputationType;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;

import java.util.Objects;

/**
 * The base of the feature geometries: each holds its own coordinates and gives them to JTS, through
 * {@link #toJTS}, for the computations.
 */
abstract class AbstractFeatureGeometry implements IFeatureGeometry
{
    /**
     * Held by reference, not copied, and shared with every geometry made from it, such as those
     * JTSAdapter.fromJTS builds.
     */
    private final SpatialInfo m_spatialInfo;

    AbstractFeatureGeometry(final SpatialInfo spatialInfo)
    {
        m_spatialInfo = spatialInfo;
    }

    /** @return a new JTS geometry with this geometry's coordinates. */
    abstract Geometry toJTS(org.locationtech.jts.geom.GeometryFactory factory);

    @Override
    public SpatialInfo getSpatialInfo()
    {
        return m_spatialInfo;
    }

    @Override
    public CoordSys getCoordSys()
    {
        return m_spatialInfo.getCoordSys();
    }

    @Override
    public Envelope getEnvelope()
    {
        // The bounds come from the JTS geometry rebuilt for this call, and the result stays in
        // this geometry's spatial info.
        final org.locationtech.jts.geom.Envelope envelope = JTSAdapter.toJTS(this).getEnvelopeInternal();
        return new Envelope(m_spatialInfo, envelope.getMinX(), envelope.getMinY(), envelope.getMaxX(), envelope.getMaxY());
    }

    @Override
    public Area getArea(final ComputationType computationType)
    {
        return GeometryOperations.area(this, computationType);
    }

    @Override
    public boolean isEmpty()
    {
        return JTSAdapter.toJTS(this).isEmpty();
    }

    @Override
    public DirectPosition getRepresentativePoint()
    {
        // The JTS interior point lies inside an area, on a line for a linear geometry, or on one
        // of the points for a point set.
        final Coordinate point = JTSAdapter.toJTS(this).getInteriorPoint().getCoordinate();
        return new DirectPosition(point.x, point.y);
    }

    @Override
    public boolean contains(final DirectPosition position)
    {
        final Geometry geometry = JTSAdapter.toJTS(this);
        // The test point is made by the same JTS factory as the geometry. JTS contains excludes
        // the boundary, so a point on a polygon's edge gives false.
        return geometry.contains(geometry.getFactory().createPoint(new Coordinate(position.getX(), position.getY())));
    }

    @Override
    public IFeatureGeometry getCopy(final CoordSys coordSys)
    {
        // The result may be this same instance, not a copy, when the systems are equivalent.
        return getCoordSys().equivalent(coordSys) ? this : JTSAdapter.transform(this, coordSys);
    }

    @Override
    public boolean equals(final Object o)
    {
        // Equality needs the same concrete class, coordinate systems equal by equals (not merely
        // equivalent), and equalsExact. equalsExact compares vertices in order, so a ring that
        // starts at another vertex is not equal.
        return o != null && o.getClass() == getClass()
               && Objects.equals(getCoordSys(), ((AbstractFeatureGeometry) o).getCoordSys())
               && JTSAdapter.toJTS(this).equalsExact(JTSAdapter.toJTS((AbstractFeatureGeometry) o));
    }

    @Override
    public int hashCode()
    {
        // Equal geometries have the same class, and so the same type, and the same coordinates,
        // and so the same envelope. This keeps the hash consistent with equals.
        return 31 * getType().hashCode() + JTSAdapter.toJTS(this).getEnvelopeInternal().hashCode();
    }

    /** @return the type and the well-known text of the geometry. */
    @Override
    public String toString()
    {
        return getType() + " " + JTSAdapter.toJTS(this).toText();
    }
}
