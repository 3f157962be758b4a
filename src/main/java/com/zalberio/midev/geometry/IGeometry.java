package com.zalberio.midev.geometry;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.unit.Area;
import com.zalberio.midev.unit.ComputationType;

/**
 * A geometry in a coordinate system.
 */
public interface IGeometry
{
    SpatialInfo getSpatialInfo();

    CoordSys getCoordSys();

    Envelope getEnvelope();

    /** @see com.zalberio.midev.geometry.operations.GeometryOperations#area(IGeometry, ComputationType) */
    Area getArea(ComputationType computationType);
}
