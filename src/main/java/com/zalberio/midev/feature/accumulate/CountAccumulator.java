package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.feature.impl.AllType;

/**
 * Counts the values of a group; null values only when told to (Count(*)).
 */
public class CountAccumulator
{
    private final boolean m_countNulls;
    private int m_count;

    public CountAccumulator()
    {
        this(false);
    }

    public CountAccumulator(final boolean countNulls)
    {
        m_countNulls = countNulls;
    }

    /** Starts a new group. */
    public void initialize()
    {
        m_count = 0;
    }

    public void accumulate(final AllType value)
    {
        if (m_countNulls || !value.isNull()) {
            m_count++;
        }
    }

    /** @param result set to the number of values counted, as an INTEGER. */
    public void getCount(final AllType result)
    {
        result.setInt(m_count);
    }

    protected int getCount()
    {
        return m_count;
    }
}
