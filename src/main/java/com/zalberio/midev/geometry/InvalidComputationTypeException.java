package com.zalberio.midev.geometry;

import com.zalberio.midev.unit.ComputationType;

/**
 * A computation type that does not suit the coordinate system, such as CARTESIAN on longitude/latitude.
 */
public final class InvalidComputationTypeException
    extends RuntimeException
{
    public InvalidComputationTypeException(final ComputationType computationType)
    {
        super("Invalid computation type for the coordinate system: " + computationType);
    }
}
