package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.feature.impl.AllType;

/**
 * An individual value of a group: the first that is not null; null for an empty group.
 */
public class IndividualAccumulator
{
    private AllType m_value;

    public void initialize()
    {
        m_value = null;
    }

    public void accumulate(final AllType value)
    {
        if (m_value == null && !value.isNull()) {
            m_value = value.getCopy();
        }
    }

    public void getValue(final AllType result)
    {
        MedianAccumulator.set(result, m_value);
    }
}
