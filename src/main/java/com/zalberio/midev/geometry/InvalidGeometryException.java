package com.zalberio.midev.geometry;

/**
 * A geometry that is not well formed.
 */
public final class InvalidGeometryException
    extends RuntimeException
{
    public InvalidGeometryException(final String message)
    {
        super(message);
    }
}
