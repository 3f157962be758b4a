/*
 * Keeps an angle in the unit it was given and converts through AngularUnit only when read.
 * Equality and hashing use the radian value, so angles given in different units are equal when
 * their radian doubles match exactly.
 */
package com.zalberio.midev.unit;

import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;

/**
 * An immutable angle in a unit.
 */
public final class Angle implements Serializable
{
    private final double m_value;
    private final AngularUnit m_unit;

    public Angle(final double value, final AngularUnit unit)
    {
        ArgumentValidator.assertNotNullReference("unit", unit);
        m_value = value;
        m_unit = unit;
    }

    /** @return the angle in the given unit. */
    public double getValue(final AngularUnit unit)
    {
        return m_unit.convert(m_value, unit);
    }

    @Override
    public boolean equals(final Object o)
    {
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
        // Double.hashCode below.
        return o instanceof Angle && Double.compare(getValue(AngularUnit.RADIAN), ((Angle) o).getValue(AngularUnit.RADIAN)) == 0;
    }

    @Override
    public int hashCode()
    {
        return Double.hashCode(getValue(AngularUnit.RADIAN));
    }
}
