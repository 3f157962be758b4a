package com.zalberio.midev.geometry.operations;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.IGeometry;
import org.locationtech.jts.operation.overlayng.OverlayNG;

/**
 * The part of a geometry outside another.
 */
public final class DifferenceGeometryOperation
{
    /** @return the part of the first geometry outside the second, in the first's coordinate system. */
    public IFeatureGeometry difference(final IGeometry geometry1, final IGeometry geometry2)
    {
        return GeometryOperations.overlay(geometry1, geometry2, OverlayNG.DIFFERENCE);
    }
}
