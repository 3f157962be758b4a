package com.zalberio.midev.geometry.operations;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.CoordSysConstants;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.IRing;
import com.zalberio.midev.geometry.InvalidComputationTypeException;
import com.zalberio.midev.geometry.InvalidGeometryException;
import com.zalberio.midev.geometry.impl.JTSAdapter;
import com.zalberio.midev.geometry.impl.MultiPolygon;
import com.zalberio.midev.geometry.operations.contains.ContainsOp;
import com.zalberio.midev.unit.Area;
import com.zalberio.midev.unit.AreaUnit;
import com.zalberio.midev.unit.ComputationType;
import com.zalberio.midev.unit.Length;
import com.zalberio.midev.unit.LinearUnit;
import com.zalberio.midev.unit.Offset;
import org.locationtech.jts.geom.Coordinate;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.geom.LineString;
import org.locationtech.jts.geom.Polygon;
import org.locationtech.jts.geom.util.LineStringExtracter;
import org.locationtech.jts.geom.util.LinearComponentExtracter;
import org.locationtech.jts.geom.util.PolygonExtracter;
import org.locationtech.jts.operation.distance.DistanceOp;
import org.locationtech.jts.operation.overlayng.OverlayNG;
import org.locationtech.jts.operation.overlayng.OverlayNGRobust;
import org.locationtech.jts.operation.valid.IsValidOp;
import org.locationtech.jts.operation.valid.TopologyValidationError;
import org.locationtech.proj4j.CRSFactory;

import java.util.List;

/**
 * Measures, predicates and overlays of geometries. When two geometries are in different coordinate
 * systems, the second is brought into the first's, and results are in the first's.
 * <p>
 * CARTESIAN measures are planar, in the units of a projected system (not allowed on longitude/latitude).
 * SPHERICAL measures are on a sphere of the earth's mean radius, from longitude/latitude on WGS 84
 * (a projected geometry is transformed first); lines follow great circles, and areas are bounded as by
 * parallels between the vertices.
 */
public final class GeometryOperations
{
    private static final double EARTH_RADIUS = 6371008.8;
    private static final String SPHERE_PARAMETERS = " +a=6371008.8 +b=6371008.8 +no_defs";
    private static final CRSFactory CRS_FACTORY = new CRSFactory();
    /** Longitude/latitude on the sphere of the spherical measures. */
    private static final CoordSys SPHERE =
        new CoordSys(CRS_FACTORY.createFromParameters(null, "+proj=longlat" + SPHERE_PARAMETERS), "Lat/Long, sphere");

    private GeometryOperations()
    {
    }

    public static Area area(final IGeometry geometry, final ComputationType computationType)
    {
        final Geometry measured = measured(geometry, geometry.getCoordSys(), computationType);
        if (computationType == ComputationType.CARTESIAN) {
            final double unit = geometry.getCoordSys().getUnitMeters();
            return new Area(measured.getArea() * unit * unit, AreaUnit.SQUARE_METER);
        }
        double area = 0;
        for (final Object polygon : PolygonExtracter.getPolygons(measured)) {
            area += sphericalArea(((Polygon) polygon).getExteriorRing().getCoordinates());
            for (int i = 0; i < ((Polygon) polygon).getNumInteriorRing(); i++) {
                area -= sphericalArea(((Polygon) polygon).getInteriorRingN(i).getCoordinates());
            }
        }
        return new Area(area, AreaUnit.SQUARE_METER);
    }

    /** @return the length of the boundaries of the areas of the geometry. */
    public static Length perimeter(final IGeometry geometry, final ComputationType computationType)
    {
        final Geometry measured = measured(geometry, geometry.getCoordSys(), computationType);
        double perimeter = 0;
        for (final Object polygon : PolygonExtracter.getPolygons(measured)) {
            for (final Object ring : LinearComponentExtracter.getLines((Polygon) polygon)) {
                perimeter += lineLength(((LineString) ring).getCoordinates(), geometry.getCoordSys(), computationType);
            }
        }
        return new Length(perimeter, LinearUnit.METER);
    }

    /** @return the length of the lines of the geometry. */
    public static Length length(final IGeometry geometry, final ComputationType computationType)
    {
        final Geometry measured = measured(geometry, geometry.getCoordSys(), computationType);
        double length = 0;
        for (final Object line : LineStringExtracter.getLines(measured)) {
            length += lineLength(((LineString) line).getCoordinates(), geometry.getCoordSys(), computationType);
        }
        return new Length(length, LinearUnit.METER);
    }

    /** @return the shortest distance between the geometries, 0 when they intersect. */
    public static Length distance(final IGeometry geometry1, final IGeometry geometry2, final ComputationType computationType)
    {
        final CoordSys coordSys = geometry1.getCoordSys();
        final Coordinate[] nearest = DistanceOp.nearestPoints(measured(geometry1, coordSys, computationType),
                                                              measured(geometry2, coordSys, computationType));
        return new Length(lineLength(nearest, coordSys, computationType), LinearUnit.METER);
    }

    /** @return the shortest distance between the geometries, measured to the boundaries of their areas. */
    public static Length distanceToEdge(final IGeometry geometry1, final IGeometry geometry2, final ComputationType computationType)
    {
        final CoordSys coordSys = geometry1.getCoordSys();
        final Coordinate[] nearest = DistanceOp.nearestPoints(edges(measured(geometry1, coordSys, computationType)),
                                                              edges(measured(geometry2, coordSys, computationType)));
        return new Length(lineLength(nearest, coordSys, computationType), LinearUnit.METER);
    }

    /**
     * @param resolution the number of segments of a full circle, rounded up to a multiple of 4.
     * @return the area within the distance of the geometry (a negative distance shrinks areas).
     */
    public static IFeatureGeometry buffer(final IGeometry geometry, final Offset distance, final int resolution,
                                          final ComputationType computationType)
    {
        final CoordSys coordSys = geometry.getCoordSys();
        final int quadrantSegments = Math.max(1, (resolution + 3) / 4);
        final double meters = distance.getValue(LinearUnit.METER);
        final Geometry measured = measured(geometry, coordSys, computationType);
        if (computationType == ComputationType.CARTESIAN) {
            return JTSAdapter.fromJTS(measured.buffer(meters / coordSys.getUnitMeters(), quadrantSegments),
                                      geometry.getSpatialInfo());
        }
        // On the sphere: in an azimuthal equidistant projection centred on the geometry, distances from
        // the centre are true, and nearly so around it.
        final Coordinate centre = measured.getCentroid().getCoordinate();
        final CoordSys local = new CoordSys(CRS_FACTORY.createFromParameters(
            null, "+proj=aeqd +lat_0=" + centre.y + " +lon_0=" + centre.x + SPHERE_PARAMETERS), "Local");
        final Geometry buffered = JTSAdapter.transform(JTSAdapter.transform(measured, SPHERE, local)
                                                                 .buffer(meters, quadrantSegments), local, SPHERE);
        return JTSAdapter.fromJTS(JTSAdapter.transform(buffered, CoordSysConstants.longLatWGS84, coordSys),
                                  geometry.getSpatialInfo());
    }

    public static IFeatureGeometry union(final IGeometry geometry1, final IGeometry geometry2)
    {
        return overlay(geometry1, geometry2, OverlayNG.UNION);
    }

    public static IFeatureGeometry intersection(final IGeometry geometry1, final IGeometry geometry2)
    {
        return overlay(geometry1, geometry2, OverlayNG.INTERSECTION);
    }

    static IFeatureGeometry overlay(final IGeometry geometry1, final IGeometry geometry2, final int operation)
    {
        return JTSAdapter.fromJTS(OverlayNGRobust.overlay(JTSAdapter.toJTS(geometry1),
                                                          JTSAdapter.toJTS(geometry2, geometry1.getCoordSys()), operation),
                                  geometry1.getSpatialInfo());
    }

    public static IFeatureGeometry convexHull(final IGeometry geometry)
    {
        return JTSAdapter.fromJTS(JTSAdapter.toJTS(geometry).convexHull(), geometry.getSpatialInfo());
    }

    public static boolean envelopesIntersect(final IGeometry geometry1, final IGeometry geometry2)
    {
        return geometry1.getEnvelope().intersects(
            GeometryUtilities.convertIfNecessary(geometry2.getEnvelope(), geometry1.getSpatialInfo()));
    }

    /** @return true when the container contains the tested geometry. */
    public static boolean within(final IGeometry test, final IGeometry container)
    {
        return ContainsOp.contains(container, test);
    }

    /** @return the region of the rings (at least one), in the coordinate system of the first. */
    public static IFeatureGeometry newMultiPolygon(final List<IRing> rings)
    {
        if (rings.isEmpty()) {
            throw new InvalidGeometryException("A polygon needs at least one ring.");
        }
        return new MultiPolygon(rings.get(0).getSpatialInfo(), rings);
    }

    /** @throws InvalidGeometryException when the geometry is not valid, such as a ring that crosses itself. */
    public static void assertValidGeometry(final IFeatureGeometry geometry)
    {
        final TopologyValidationError error;
        try {
            error = new IsValidOp(JTSAdapter.toJTS(geometry)).getValidationError();
        }
        catch (final IllegalArgumentException e) {
            throw new InvalidGeometryException(e.getMessage());
        }
        if (error != null) {
            throw new InvalidGeometryException(error.toString());
        }
    }

    /** @return the geometry in the coordinate system in which it is measured. */
    private static Geometry measured(final IGeometry geometry, final CoordSys coordSys, final ComputationType computationType)
    {
        if (computationType == ComputationType.SPHERICAL) {
            return JTSAdapter.toJTS(geometry, CoordSysConstants.longLatWGS84);
        }
        if (coordSys.isLongLat()) {
            throw new InvalidComputationTypeException(computationType);
        }
        return JTSAdapter.toJTS(geometry, coordSys);
    }

    /** @return the lines of the geometry, with its areas replaced by their boundaries. */
    private static Geometry edges(final Geometry geometry)
    {
        return (geometry.getDimension() < 2) ? geometry : LinearComponentExtracter.getGeometry(geometry);
    }

    /** @return the length in meters of the line through the measured coordinates. */
    private static double lineLength(final Coordinate[] line, final CoordSys coordSys, final ComputationType computationType)
    {
        double length = 0;
        for (int i = 1; i < line.length; i++) {
            length += (computationType == ComputationType.CARTESIAN) ? line[i - 1].distance(line[i]) * coordSys.getUnitMeters()
                                                                      : sphericalDistance(line[i - 1], line[i]);
        }
        return length;
    }

    /** @return the great-circle distance in meters between two longitude/latitude positions (haversine). */
    private static double sphericalDistance(final Coordinate from, final Coordinate to)
    {
        final double sinLat = Math.sin(Math.toRadians(to.y - from.y) / 2);
        final double sinLon = Math.sin(Math.toRadians(to.x - from.x) / 2);
        final double h = sinLat * sinLat + Math.cos(Math.toRadians(from.y)) * Math.cos(Math.toRadians(to.y)) * sinLon * sinLon;
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** @return the area in square meters within a longitude/latitude ring (Chamberlain and Duquette). */
    private static double sphericalArea(final Coordinate[] ring)
    {
        double sum = 0;
        for (int i = 1; i < ring.length; i++) {
            sum += Math.toRadians(ring[i].x - ring[i - 1].x)
                   * (2 + Math.sin(Math.toRadians(ring[i - 1].y)) + Math.sin(Math.toRadians(ring[i].y)));
        }
        return Math.abs(sum) * EARTH_RADIUS * EARTH_RADIUS / 2;
    }
}
