package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.feature.util.Compare;
import com.zalberio.midev.feature.util.CompareResult;

/**
 * The value shared by all the values of a group; nulls are skipped. Null when the values differ
 * or the group is empty.
 */
public class SameAccumulator
{
    private AllType m_value;
    private boolean m_differ;

    public void initialize()
    {
        m_value = null;
        m_differ = false;
    }

    public void accumulate(final AllType value)
    {
        if (value.isNull()) {
            return;
        }
        if (m_value == null) {
            m_value = value.getCopy();
        } else if (Compare.Compare(m_value, value) != CompareResult.EQUAL) {
            m_differ = true;
        }
    }

    public void getSame(final AllType result)
    {
        MedianAccumulator.set(result, m_differ ? null : m_value);
    }
}
