package com.zalberio.midev.geometry;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.geometry.impl.Point;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.unit.Length;

/**
 * Measures between positions.
 */
public final class MeasurementUtilities
{
    private MeasurementUtilities()
    {
    }

    /** @return the distance between two positions of the coordinate system, computed as is usual for it. */
    public static Length length(final DirectPosition from, final DirectPosition to, final CoordSys coordSys)
    {
        final SpatialInfo spatialInfo = new SpatialInfo(coordSys);
        return GeometryOperations.distance(new Point(spatialInfo, from), new Point(spatialInfo, to),
                                           GeometryUtilities.getDefaultComputationType(coordSys));
    }
}
