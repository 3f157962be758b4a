package com.zalberio.midev.geometry;

/**
 * A curve of straight segments between its control points.
 */
public interface ILineString extends ICurve
{
}
