package com.zalberio.midev.geometry;

import com.zalberio.midev.geometry.impl.JTSAdapter;
import org.locationtech.jts.geom.Coordinate;

/**
 * Centroids of geometries.
 */
public final class CentroidUtilities
{
    private CentroidUtilities()
    {
    }

    /** @return a new position at the planar centre of mass of the geometry, in its coordinate system. */
    public static DirectPosition calculateCentroid(final IGeometry geometry)
    {
        final Coordinate centroid = JTSAdapter.toJTS(geometry).getCentroid().getCoordinate();
        return new DirectPosition(centroid.x, centroid.y);
    }
}
