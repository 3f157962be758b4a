package com.zalberio.midev.coordsys;

import com.zalberio.midev.coordsys.factory.CoordSysFactory;

/**
 * Coordinate systems in common use.
 */
public final class CoordSysConstants
{
    /** Longitude/latitude on the WGS 84 datum (EPSG:4326). */
    public static final CoordSys longLatWGS84 = CoordSysFactory.getDefaultCoordSysFactory().getCoordSys("EPSG:4326");

    private CoordSysConstants()
    {
    }
}
