package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.feature.impl.AllType;

import java.util.Map;
import java.util.TreeMap;

/**
 * The most frequent value of a group; nulls are skipped, an empty group gives null. On a tie,
 * the least of the most frequent values wins.
 */
public class ModeAccumulator
{
    private final TreeMap<AllType, Integer> m_counts = new TreeMap<>(MedianAccumulator.ORDER);
    private int m_total;

    public void initialize()
    {
        m_counts.clear();
        m_total = 0;
    }

    public void accumulate(final AllType value)
    {
        if (!value.isNull()) {
            m_counts.merge(value.getCopy(), 1, Integer::sum);
            m_total++;
        }
    }

    public void getMode(final AllType result)
    {
        setMode(result);
    }

    /**
     * Sets result to the mode.
     * @return the share of the values that are the mode, 0 when there is none.
     */
    double setMode(final AllType result)
    {
        Map.Entry<AllType, Integer> mode = null;
        for (Map.Entry<AllType, Integer> entry : m_counts.entrySet()) {
            if (mode == null || entry.getValue() > mode.getValue()) {
                mode = entry;
            }
        }
        MedianAccumulator.set(result, (mode == null) ? null : mode.getKey());
        return (mode == null) ? 0 : mode.getValue() / (double) m_total;
    }
}
