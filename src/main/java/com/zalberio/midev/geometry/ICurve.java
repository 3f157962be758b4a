package com.zalberio.midev.geometry;

/**
 * A curve given by its control points, the section of a multi-curve or the boundary of a polygon.
 */
public interface ICurve
{
    SpatialInfo getSpatialInfo();

    IDirectPositionList getControlPoints();
}
