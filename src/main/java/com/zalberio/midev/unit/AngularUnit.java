package com.zalberio.midev.unit;

/**
 * Units of angles.
 */
public enum AngularUnit
{
    DEGREE(Math.PI / 180.0),
    RADIAN(1.0);

    private final double m_radians;

    AngularUnit(final double radians)
    {
        m_radians = radians;
    }

    /** @return the value converted from this unit to the given one. */
    public double convert(final double value, final AngularUnit to)
    {
        return value * (m_radians / to.m_radians);
    }
}
