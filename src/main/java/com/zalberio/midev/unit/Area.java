package com.zalberio.midev.unit;

import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;

/**
 * An immutable area on the earth in a unit.
 */
public final class Area implements Serializable
{
    private final double m_value;
    private final AreaUnit m_unit;

    public Area(final double value, final AreaUnit unit)
    {
        ArgumentValidator.assertNotNullReference("unit", unit);
        m_value = value;
        m_unit = unit;
    }

    /** @return the area in its own unit. */
    public double getValue()
    {
        return m_value;
    }

    /** @return the area in the given unit. */
    public double getValue(final AreaUnit unit)
    {
        return (unit == m_unit) ? m_value : m_value * m_unit.getSquareMeters() / unit.getSquareMeters();
    }
}
