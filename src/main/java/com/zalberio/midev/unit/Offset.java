package com.zalberio.midev.unit;

/**
 * A signed distance, such as the width of a buffer.
 */
public final class Offset extends Length
{
    public Offset(final double value, final LinearUnit unit)
    {
        super(value, unit);
    }
}
