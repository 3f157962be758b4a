package com.zalberio.midev.unit;

/**
 * How a measure is computed: on the earth's surface, or in the plane of the coordinate system.
 */
public enum ComputationType
{
    SPHERICAL,
    CARTESIAN
}
