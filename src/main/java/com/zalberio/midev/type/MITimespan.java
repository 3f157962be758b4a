/*
 * Holds a duration as a single count of milliseconds built from days, hours, minutes and
 * fractional seconds. Ordering, equality and hashing all use that count alone.
 */
package com.zalberio.midev.type;

import org.joda.time.DateTimeConstants;

import java.io.Serializable;

/**
 * An immutable MapInfo timespan: a duration, held in milliseconds.
 */
public final class MITimespan implements Comparable<MITimespan>, Serializable
{
    private final long m_millis;

    public MITimespan(final int days, final int hours, final int minutes, final double seconds)
    {
        // Each int part is widened to long before multiplying, so large day counts do not overflow
        // int, and seconds are rounded to the nearest millisecond; e.g. days 1, hours 12, seconds
        // 1.5 gives 86,400,000 + 43,200,000 + 1,500 = 129,601,500.
        m_millis = days * (long) DateTimeConstants.MILLIS_PER_DAY + hours * (long) DateTimeConstants.MILLIS_PER_HOUR
                   + minutes * (long) DateTimeConstants.MILLIS_PER_MINUTE + Math.round(seconds * 1000.0);
    }

    public long getTimeInMilliSeconds()
    {
        return m_millis;
    }

    @Override
    public int compareTo(final MITimespan other)
    {
        return Long.compare(m_millis, other.m_millis);
    }

    @Override
    public boolean equals(final Object o)
    {
        return o instanceof MITimespan && ((MITimespan) o).m_millis == m_millis;
    }

    @Override
    public int hashCode()
    {
        return Long.hashCode(m_millis);
    }

    /** @return the duration in ISO-8601 form, e.g. PT36H. */
    @Override
    public String toString()
    {
        return new org.joda.time.Duration(m_millis).toString();
    }
}
