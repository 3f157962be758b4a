/*
 * A region whose rings are stored in no particular order. toJTS rebuilds shells and holes from how
 * the rings nest. Each ring becomes a disc, and its depth is the number of larger discs whose
 * interiors hold its interior point. A ring at even depth is a shell; a ring at odd depth is a
 * hole of its smallest enclosing ring. Each shell is then made into a JTS polygon with its direct
 * holes.
 */
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.geometry.GeometryType;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.geometry.SpatialInfo;
import org.locationtech.jts.algorithm.PointLocation;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.LinearRing;
import org.locationtech.jts.geom.Location;
import org.locationtech.jts.geom.Polygon;

import java.util.ArrayList;
import java.util.List;

/**
 * A region: a set of rings, in any order, bounding its areas by the even-odd rule (a ring inside an
 * odd number of other rings is a hole).
 */
public final class MultiPolygon extends AbstractFeatureGeometry
{
    private final List<IRing> m_rings;

    public MultiPolygon(final SpatialInfo spatialInfo, final List<IRing> rings)
    {
        super(spatialInfo);
        // The list of rings is copied; each ring's points are still shared.
        m_rings = List.copyOf(rings);
    }

    @Override
    Geometry toJTS(final org.locationtech.jts.geom.GeometryFactory factory)
    {
        final int count = m_rings.size();
        final Polygon[] discs = new Polygon[count];
        for (int i = 0; i < count; i++) {
            // JTS needs a closed ring of at least 4 coordinates here and throws
            // IllegalArgumentException otherwise.
            discs[i] = factory.createPolygon(JTSAdapter.coordinates(m_rings.get(i).getControlPoints()));
        }
        // The parent of a hole is the smallest of the larger rings around it; a ring without parent is a shell.
        final int[] parents = new int[count];
        for (int i = 0; i < count; i++) {
            // The disc's interior point is the probe for nesting. For an empty disc it is null,
            // and such a ring counts as inside nothing.
            final Coordinate inside = discs[i].getInteriorPoint().getCoordinate();
            int depth = 0;
            parents[i] = -1;
            for (int j = 0; j < count; j++) {
                // Only strictly larger discs count, so two rings of equal area are never nested. A
                // probe lying on the boundary of a larger ring does not count.
                if (discs[j].getArea() > discs[i].getArea() && inside != null
                    && PointLocation.locateInRing(inside, discs[j].getCoordinates()) == Location.INTERIOR) {
                    depth++;
                    // The smallest enclosing disc is kept as the parent.
                    if (parents[i] < 0 || discs[j].getArea() < discs[parents[i]].getArea()) {
                        parents[i] = j;
                    }
                }
            }
            // Example: ring A holds ring B, and B holds ring C. B has depth 1 and becomes a hole
            // of A. C has depth 2 and becomes a shell of its own, so the result is a multi-polygon
            // of A-with-hole-B and C.
            if (depth % 2 == 0) {
                parents[i] = -1;
            }
        }
        final List<Polygon> polygons = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            if (parents[i] < 0) {
                final List<LinearRing> holes = new ArrayList<>();
                for (int j = 0; j < count; j++) {
                    if (parents[j] == i) {
                        // A hole reuses the exterior ring of its disc, with the orientation its
                        // points were given.
                        holes.add(discs[j].getExteriorRing());
                    }
                }
                polygons.add(factory.createPolygon(discs[i].getExteriorRing(), holes.toArray(new LinearRing[0])));
            }
        }
        // One shell gives a plain polygon; none or several give a JTS multi-polygon.
        return (polygons.size() == 1) ? polygons.get(0) : factory.createMultiPolygon(polygons.toArray(new Polygon[0]));
    }

    @Override
    public GeometryType getType()
    {
        return GeometryType.MULTI_POLYGON;
    }
}
