package com.zalberio.midev.geometry;

/**
 * A geometry of a type that the operation does not take.
 */
public final class InvalidGeometryTypeException
    extends RuntimeException
{
    public InvalidGeometryTypeException(final GeometryType geometryType)
    {
        super("Invalid geometry type: " + geometryType);
    }
}
