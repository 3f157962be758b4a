package com.zalberio.midev.geometry;

/**
 * Centroids of geometries.
 */
public final class CentroidUtilities
{
    private CentroidUtilities()
    {
    }

    /** @return a new position at the geometry's centroid as MI_Centroid gives it, in its coordinate system. */
    public static DirectPosition calculateCentroid(final IGeometry geometry)
    {
        return ((IFeatureGeometry) geometry).getRepresentativePoint();
    }
}
