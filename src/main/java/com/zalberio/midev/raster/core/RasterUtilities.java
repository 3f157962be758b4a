package com.zalberio.midev.raster.core;

import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.impl.GeometryFactory;

/**
 * Helpers for rasters.
 */
public final class RasterUtilities
{
    private RasterUtilities()
    {
    }

    /** @return the rectangle of the raster's extent, in its coordinate system. */
    public static IFeatureGeometry calculateGeographicBounds(final IRasterDataset raster)
    {
        final Envelope extent = raster.getEnvelope();
        return new GeometryFactory(extent.getSpatialInfo()).newRectangle(extent);
    }
}
