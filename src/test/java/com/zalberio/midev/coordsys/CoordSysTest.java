/*
 * Exercises coordinate systems built by the default factory. The first test covers EPSG lookups,
 * equivalence, display names and computation types. The second covers transforms between
 * longitude/latitude WGS 84 and Web Mercator, applied to raw positions, point geometries and
 * envelopes. Expected projected values come from the spherical Mercator formulas, and round trips
 * must restore the source coordinates to within 1e-9 degrees.
 */
package com.zalberio.midev.coordsys;

import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.coordsys.transform.CoordTransform;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IPoint;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.GeometryFactory;
import com.zalberio.midev.unit.ComputationType;
import org.junit.jupiter.api.Test;

import java.util.Locale;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CoordSysTest
{
    private static final CoordSysFactory FACTORY = CoordSysFactory.getDefaultCoordSysFactory();
    /**
     * This instance is shared by both tests and is the target of every projection.
     */
    private static final CoordSys MERCATOR = FACTORY.getCoordSys("epsg:3857");

    @Test
    void coordSysFromEpsgNames()
    {
        // The leading space shows that lookup tolerates surrounding whitespace.
        assertTrue(FACTORY.getCoordSys(" epsg:4326").equivalent(CoordSysConstants.longLatWGS84));
        assertFalse(MERCATOR.equivalent(CoordSysConstants.longLatWGS84));
        assertEquals("Lat/Long, WGS 84", CoordSysConstants.longLatWGS84.getDisplayName(Locale.US));
        assertEquals("WGS 84 / Pseudo-Mercator", MERCATOR.getDisplayName(Locale.US));
        assertEquals(ComputationType.SPHERICAL, GeometryUtilities.getDefaultComputationType(CoordSysConstants.longLatWGS84));
        assertEquals(ComputationType.CARTESIAN, GeometryUtilities.getDefaultComputationType(MERCATOR));
        // An unknown EPSG code and a name that is not a code both raise IllegalArgumentException,
        // not null.
        assertThrows(IllegalArgumentException.class, () -> FACTORY.getCoordSys("EPSG:999999"));
        assertThrows(IllegalArgumentException.class, () -> FACTORY.getCoordSys("Lat/Long"));
    }

    @Test
    void transformsFromLongLatToMercatorAndBack()
    {
        final DirectPosition position = new DirectPosition(10, 50);
        final CoordTransform there = CoordSysConstants.longLatWGS84.createCoordTransform(MERCATOR);
        // Source and destination are the same object, so this also checks that an in-place
        // transform works.
        there.transform(position, position);
        // Traced: x = 6378137 × 10 × π/180 ≈ 1113194.908 metres.
        assertEquals(1113194.908, position.getX(), 1e-3);
        assertEquals(6446275.841, position.getY(), 1e-3);
        final DirectPosition back = new DirectPosition();
        MERCATOR.createCoordTransform(CoordSysConstants.longLatWGS84).transform(position, back);
        assertEquals(10, back.getX(), 1e-9);
        assertEquals(50, back.getY(), 1e-9);

        final IFeatureGeometry point = new GeometryFactory(new SpatialInfo(CoordSysConstants.longLatWGS84)).newPoint(10, 50);
        // Converting to an equal coordinate system must hand back the very same instance, not a
        // copy.
        assertSame(point, GeometryUtilities.convertIfNecessary(point, FACTORY.getCoordSys("EPSG:4326")));
        // getCopy with another coordinate system reprojects the point rather than just relabelling
        // it.
        final IPoint copy = (IPoint) point.getCopy(MERCATOR);
        assertEquals(MERCATOR, copy.getCoordSys());
        assertEquals(1113194.908, copy.getX(), 1e-3);
        final IPoint again = (IPoint) GeometryUtilities.convertIfNecessary(copy, CoordSysConstants.longLatWGS84);
        assertEquals(50, again.getY(), 1e-9);

        // The envelope's upper-right corner is (10, 50), so it must land on the same projected
        // values as the point above.
        final Envelope envelope = GeometryUtilities.convertIfNecessary(
            new Envelope(new SpatialInfo(CoordSysConstants.longLatWGS84), 0, 0, 10, 50), new SpatialInfo(MERCATOR));
        assertEquals(MERCATOR, envelope.getSpatialInfo().getCoordSys());
        assertEquals(1113194.908, envelope.getURX(), 1e-3);
        assertEquals(6446275.841, envelope.getURY(), 1e-3);
    }
}
