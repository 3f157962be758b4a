package com.zalberio.midev.unit;

import com.zalberio.midev.util.ArgumentValidator;

import java.io.Serializable;

/**
 * An immutable length on paper or screen.
 */
public final class PaperLength implements Serializable
{
    private final double m_value;
    private final PaperUnit m_unit;

    public PaperLength(final double value, final PaperUnit unit)
    {
        ArgumentValidator.assertNotNullReference("unit", unit);
        m_value = value;
        m_unit = unit;
    }

    public double getValue()
    {
        return m_value;
    }

    public PaperUnit getUnit()
    {
        return m_unit;
    }

    /**
     * @param dpi dots per inch for a conversion to or from pixels; null takes 96.
     * @return the length in the given unit.
     */
    public double getValue(final PaperUnit unit, final Number dpi)
    {
        return PaperUnit.convert(m_value, m_unit, unit, dpi);
    }

    @Override
    public boolean equals(final Object o)
    {
        if (!(o instanceof PaperLength)) {
            return false;
        }
        final PaperLength other = (PaperLength) o;
        return m_unit == other.m_unit && Double.compare(m_value, other.m_value) == 0;
    }

    @Override
    public int hashCode()
    {
        return 31 * m_unit.hashCode() + Double.hashCode(m_value);
    }

    @Override
    public String toString()
    {
        return m_value + " " + m_unit;
    }
}
