/*
 * Stores a distance with its LinearUnit and converts it by scaling through meters when read.
 * Equality and hashing use the meter value.
 */
package com.zalberio.midev.unit;

import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;

/**
 * An immutable distance on the earth in a unit.
 */
public class Length implements Serializable
{
    private final double m_value;
    private final LinearUnit m_unit;

    public Length(final double value, final LinearUnit unit)
    {
        ArgumentValidator.assertNotNullReference("unit", unit);
        m_value = value;
        m_unit = unit;
    }

    /** @return the distance in the given unit. */
    public double getValue(final LinearUnit unit)
    {
        // The same unit returns the stored value untouched; otherwise the value is scaled through
        // meters, e.g. 2 km in mi is 2 × 1000 / 1609.344 ≈ 1.2427.
        return (unit == m_unit) ? m_value : m_value * m_unit.getMeters() / unit.getMeters();
    }

    @Override
    public boolean equals(final Object o)
    {
        // The getClass check keeps a Length unequal to an Offset of the same distance, since
        // Offset subclasses Length.
        return o != null && o.getClass() == getClass()
               && Double.compare(getValue(LinearUnit.METER), ((Length) o).getValue(LinearUnit.METER)) == 0;
    }

    @Override
    public int hashCode()
    {
        return Double.hashCode(getValue(LinearUnit.METER));
    }

    @Override
    public String toString()
    {
        return m_value + " " + m_unit;
    }
}
