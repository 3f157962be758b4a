package com.zalberio.midev.type;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalTime;
import org.joda.time.chrono.ISOChronology;

import java.io.Serializable;

/**
 * An immutable MapInfo time of day, held as milliseconds since midnight.
 */
public final class MITime implements Comparable<MITime>, Serializable
{
    private final long m_millis;

    /** @param millis an instant in UTC milliseconds; only its time of day is kept. */
    public MITime(final long millis)
    {
        m_millis = Math.floorMod(millis, (long) DateTimeConstants.MILLIS_PER_DAY);
    }

    public int getHour()
    {
        return (int) (m_millis / DateTimeConstants.MILLIS_PER_HOUR);
    }

    public int getMinute()
    {
        return (int) (m_millis % DateTimeConstants.MILLIS_PER_HOUR / DateTimeConstants.MILLIS_PER_MINUTE);
    }

    /** @return the seconds of the minute, with their fraction. */
    public double getSeconds()
    {
        return (m_millis % DateTimeConstants.MILLIS_PER_MINUTE) / 1000.0;
    }

    /** @return the milliseconds since midnight. */
    public long getTimeInMilliSeconds()
    {
        return m_millis;
    }

    @Override
    public int compareTo(final MITime other)
    {
        return Long.compare(m_millis, other.m_millis);
    }

    @Override
    public boolean equals(final Object o)
    {
        return o instanceof MITime && ((MITime) o).m_millis == m_millis;
    }

    @Override
    public int hashCode()
    {
        return Long.hashCode(m_millis);
    }

    /** @return the time as HH:mm:ss.SSS. */
    @Override
    public String toString()
    {
        return new LocalTime(m_millis, ISOChronology.getInstanceUTC()).toString();
    }
}
