/*
 * A collection of feature geometries of any kinds, which JTSAdapter.fromJTS builds for a JTS
 * geometry that is not purely points, lines or polygons. toJTS converts each member through
 * JTSAdapter and wraps the results in a JTS collection. getAllPolygons pulls out the polygons of
 * that collection as one multi-polygon.
 */
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IMultiFeatureGeometry;
import com.zalberio.midev.geometry.SpatialInfo;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.util.PolygonExtracter;

import java.util.List;

/**
 * A collection of feature geometries of mixed types.
 */
final class FeatureGeometryCollection extends AbstractFeatureGeometry implements IMultiFeatureGeometry
{
    private final List<IFeatureGeometry> m_members;

    FeatureGeometryCollection(final SpatialInfo spatialInfo, final List<IFeatureGeometry> members)
    {
        super(spatialInfo);
        // List.copyOf makes an unmodifiable copy and throws NullPointerException on a null member.
        // Later changes to the caller's list do not show here.
        m_members = List.copyOf(members);
    }

    @Override
    Geometry toJTS(final org.locationtech.jts.geom.GeometryFactory factory)
    {
        final Geometry[] members = new Geometry[m_members.size()];
        for (int i = 0; i < members.length; i++) {
            // Each member is converted by its own toJTS through JTSAdapter, so nested collections
            // are converted recursively.
            members[i] = JTSAdapter.toJTS(m_members.get(i));
        }
        return factory.createGeometryCollection(members);
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.MULTI_FEATURE_GEOMETRY;
    }

    @Override
    public IFeatureGeometry getAllPolygons()
    {
        final org.locationtech.jts.geom.GeometryFactory factory = JTSAdapter.FACTORY;
        // PolygonExtracter finds polygons at any depth, including inside nested collections and
        // multi-polygons, and drops points and lines. With no polygons, the empty JTS
        // multi-polygon becomes a MultiPolygon with no rings.
        return JTSAdapter.fromJTS(factory.createMultiPolygon(
            org.locationtech.jts.geom.GeometryFactory.toPolygonArray(PolygonExtracter.getPolygons(toJTS(factory)))),
            getSpatialInfo());
    }
}
