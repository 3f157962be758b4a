package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.feature.impl.AllType;

/**
 * Earliest and latest of the dates, times, date-times or timespans of a group; nulls are skipped,
 * an empty group gives null.
 */
public class DateTimeAccumulator extends CountAccumulator
{
    private AllType m_min;
    private AllType m_max;

    @Override
    public void initialize()
    {
        super.initialize();
        m_min = null;
        m_max = null;
    }

    @Override
    public void accumulate(final AllType value)
    {
        if (value.isNull()) {
            return;
        }
        if (m_min == null || MedianAccumulator.ORDER.compare(value, m_min) < 0) {
            m_min = value.getCopy();
        }
        if (m_max == null || MedianAccumulator.ORDER.compare(value, m_max) > 0) {
            m_max = value.getCopy();
        }
        super.accumulate(value);
    }

    public void getMin(final AllType result)
    {
        MedianAccumulator.set(result, m_min);
    }

    public void getMax(final AllType result)
    {
        MedianAccumulator.set(result, m_max);
    }
}
