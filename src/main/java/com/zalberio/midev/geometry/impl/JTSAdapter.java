/*
 * Converts between the project's feature geometries and JTS geometries. toJTS hands one shared
 * factory to the subclass's toJTS, and converts to another coordinate system only when the systems
 * are not equivalent. fromJTS chooses the project class from the JTS kind, so a round trip can
 * change the class: a Rectangle comes back as a MultiPolygon. transform chains toJTS, a
 * coordinate-by-coordinate transform and fromJTS.
 */
package com.zalberio.midev.geometry.impl;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.transform.CoordTransform;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.ICurve;
import com.zalberio.midev.geometry.IDirectPositionList;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.geometry.SpatialInfo;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.Lineal;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.geom.Polygonal;
import org.locationtech.jts.geom.Puntal;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts the project's geometries to and from JTS geometries, which do the planar computations.
 */
public final class JTSAdapter
{
    /**
     * The default JTS factory: floating precision and SRID 0.
     */
    static final org.locationtech.jts.geom.GeometryFactory FACTORY = new org.locationtech.jts.geom.GeometryFactory();

    private JTSAdapter()
    {
    }

    /** @return a new JTS geometry with the coordinates of the geometry. */
    public static Geometry toJTS(final IGeometry geometry)
    {
        // The cast requires an AbstractFeatureGeometry; any other IGeometry implementation throws
        // ClassCastException.
        return ((AbstractFeatureGeometry) geometry).toJTS(FACTORY);
    }

    /** @return a new JTS geometry with the coordinates of the geometry in the given coordinate system. */
    public static Geometry toJTS(final IGeometry geometry, final CoordSys coordSys)
    {
        final Geometry jts = toJTS(geometry);
        // An equivalent system skips the transform, so the JTS geometry keeps its coordinates as
        // they are.
        return geometry.getCoordSys().equivalent(coordSys) ? jts : transform(jts, geometry.getCoordSys(), coordSys);
    }

    /** @return a copy of the geometry in the given coordinate system. */
    public static IFeatureGeometry transform(final IGeometry geometry, final CoordSys coordSys)
    {
        return fromJTS(toJTS(geometry, coordSys), new SpatialInfo(coordSys));
    }

    /** @return a copy of the JTS geometry with its coordinates transformed from one system into another. */
    public static Geometry transform(final Geometry geometry, final CoordSys source, final CoordSys target)
    {
        // One transform and one position are reused for every coordinate. The position is passed
        // as both input and output, and the result is read back from it.
        final CoordTransform transform = source.createCoordTransform(target);
        final DirectPosition position = new DirectPosition();
        // Works on a copy so that the caller's JTS geometry is left unchanged.
        final Geometry copy = geometry.copy();
        copy.apply((Coordinate coordinate) -> {
            position.setLocation(coordinate.x, coordinate.y);
            transform.transform(position, position);
            coordinate.setX(position.getX());
            coordinate.setY(position.getY());
        });
        // The coordinates were changed in place, so JTS must drop cached values such as the
        // envelope; without this call, getEnvelopeInternal could return the old bounds.
        copy.geometryChanged();
        return copy;
    }

    /**
     * @return the feature geometry with the coordinates of the JTS geometry: a point, a multi-point, a
     * multi-curve for lines, a multi-polygon for polygons, or else a collection.
     */
    public static IFeatureGeometry fromJTS(final Geometry geometry, final SpatialInfo spatialInfo)
    {
        // Only a non-empty point becomes a Point. An empty point falls through to the Puntal case
        // and becomes a MultiPoint with no positions.
        if (geometry instanceof org.locationtech.jts.geom.Point && !geometry.isEmpty()) {
            final Coordinate coordinate = geometry.getCoordinate();
            return new Point(spatialInfo, new DirectPosition(coordinate.x, coordinate.y));
        }
        // A JTS multi-point: its coordinates are flattened into one list.
        if (geometry instanceof Puntal) {
            return new MultiPoint(spatialInfo, positions(geometry.getCoordinates()));
        }
        // Covers a line string, a linear ring or a multi-line string. A single line string has one
        // component, itself. Empty components are skipped, so no curve has zero points.
        if (geometry instanceof Lineal) {
            final List<ICurve> curves = new ArrayList<>();
            for (int i = 0; i < geometry.getNumGeometries(); i++) {
                if (!geometry.getGeometryN(i).isEmpty()) {
                    curves.add(new LineString(spatialInfo, positions(geometry.getGeometryN(i).getCoordinates())));
                }
            }
            return new MultiCurve(spatialInfo, curves);
        }
        // Every ring of every polygon goes into one flat list, exterior ring first. The shell or
        // hole role is not stored; MultiPolygon finds it again from how the rings nest. Empty
        // polygons add no ring.
        if (geometry instanceof Polygonal) {
            final List<IRing> rings = new ArrayList<>();
            for (int i = 0; i < geometry.getNumGeometries(); i++) {
                final Polygon polygon = (Polygon) geometry.getGeometryN(i);
                // r = 0 is the exterior ring and r = k is interior ring k - 1; a polygon with two
                // holes gives three rings.
                for (int r = 0; !polygon.isEmpty() && r <= polygon.getNumInteriorRing(); r++) {
                    final Coordinate[] ring = (r == 0) ? polygon.getExteriorRing().getCoordinates()
                                                       : polygon.getInteriorRingN(r - 1).getCoordinates();
                    rings.add(new Ring(spatialInfo, new LineString(spatialInfo, positions(ring))));
                }
            }
            return new MultiPolygon(spatialInfo, rings);
        }
        // Any other kind, such as a geometry collection, is converted member by member in order. A
        // nested collection becomes a nested FeatureGeometryCollection.
        final List<IFeatureGeometry> members = new ArrayList<>();
        for (int i = 0; i < geometry.getNumGeometries(); i++) {
            members.add(fromJTS(geometry.getGeometryN(i), spatialInfo));
        }
        return new FeatureGeometryCollection(spatialInfo, members);
    }

    /**
     * Builds one new JTS Coordinate per position, so the JTS geometry shares nothing with the
     * list.
     */
    static Coordinate[] coordinates(final IDirectPositionList positions)
    {
        final Coordinate[] coordinates = new Coordinate[positions.size()];
        final DirectPosition position = new DirectPosition();
        for (int i = 0; i < coordinates.length; i++) {
            positions.getDirectPosition(i, position);
            coordinates[i] = new Coordinate(position.getX(), position.getY());
        }
        return coordinates;
    }

    private static IDirectPositionList positions(final Coordinate[] coordinates)
    {
        // Presized to the number of coordinates, so the adds never grow the array.
        final DirectPositionArray positions = new DirectPositionArray(coordinates.length);
        for (final Coordinate coordinate : coordinates) {
            positions.add(coordinate.x, coordinate.y);
        }
        return positions;
    }
}
