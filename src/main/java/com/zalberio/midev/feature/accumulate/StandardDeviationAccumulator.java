package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.feature.impl.AllType;

/**
 * Sample standard deviation of the numbers of a group (divided by n - 1); nulls are skipped, an
 * empty group gives null and a single value 0.
 */
public class StandardDeviationAccumulator
{
    private int m_count;
    private double m_mean;
    private double m_squares;

    public void initialize()
    {
        m_count = 0;
        m_mean = 0;
        m_squares = 0;
    }

    public void accumulate(final AllType value)
    {
        if (value.isNull()) {
            return;
        }
        final double d = value.getDouble();
        final double delta = d - m_mean;
        m_count++;
        m_mean += delta / m_count;
        m_squares += delta * (d - m_mean);
    }

    public void getStdDev(final AllType result)
    {
        if (m_count == 0) {
            result.setNull();
        } else {
            result.setDouble((m_count == 1) ? 0 : Math.sqrt(m_squares / (m_count - 1)));
        }
    }
}
