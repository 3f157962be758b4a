package com.zalberio.midev.geometry;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.geometry.impl.GeometryFactory;
import com.zalberio.midev.geometry.impl.JTSAdapter;
import com.zalberio.midev.unit.ComputationType;

/**
 * Helpers for geometries in different coordinate systems.
 */
public final class GeometryUtilities
{
    private GeometryUtilities()
    {
    }

    /** @return SPHERICAL for a longitude/latitude system, CARTESIAN for a projected one. */
    public static ComputationType getDefaultComputationType(final CoordSys coordSys)
    {
        return coordSys.isLongLat() ? ComputationType.SPHERICAL : ComputationType.CARTESIAN;
    }

    /** @return the geometry in the coordinate system: itself when already there, else a transformed copy. */
    public static IGeometry convertIfNecessary(final IGeometry geometry, final CoordSys coordSys)
    {
        return geometry.getCoordSys().equivalent(coordSys) ? geometry : JTSAdapter.transform(geometry, coordSys);
    }

    /** @return the envelope itself when already in the spatial info's system, else the bounds of its transformed corners. */
    public static Envelope convertIfNecessary(final Envelope envelope, final SpatialInfo spatialInfo)
    {
        if (envelope.getSpatialInfo().getCoordSys().equivalent(spatialInfo.getCoordSys())) {
            return envelope;
        }
        return new GeometryFactory(envelope.getSpatialInfo()).newRectangle(envelope).getCopy(spatialInfo.getCoordSys()).getEnvelope();
    }
}
