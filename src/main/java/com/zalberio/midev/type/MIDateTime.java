/*
 * Wraps one UTC millisecond count and derives its date and time parts from it, comparing, equating
 * and hashing by that count alone.
 */
package com.zalberio.midev.type;

import org.joda.time.LocalDateTime;
import org.joda.time.chrono.ISOChronology;

import java.io.Serializable;

/**
 * An immutable MapInfo date and time, held as UTC milliseconds.
 */
public final class MIDateTime implements Comparable<MIDateTime>, Serializable
{
    private final long m_millis;

    public MIDateTime(final long utcMillis)
    {
        m_millis = utcMillis;
    }

    public MIDateTime(final MIDate date, final MITime time)
    {
        // Sums the two millisecond counts, the date contributing the milliseconds of its midnight.
        this(date.getTimeInMilliSeconds() + time.getTimeInMilliSeconds());
    }

    public MIDate getDate()
    {
        // MIDate floors the count to whole days, so 129600000 ms, a day and a half, gives the date
        // at 86400000, and -1 falls back to the previous day at -86400000.
        return new MIDate(m_millis);
    }

    public MITime getTime()
    {
        return new MITime(m_millis);
    }

    public long getTimeInMilliSeconds()
    {
        return m_millis;
    }

    @Override
    public int compareTo(final MIDateTime other)
    {
        return Long.compare(m_millis, other.m_millis);
    }

    @Override
    public boolean equals(final Object o)
    {
        return o instanceof MIDateTime && ((MIDateTime) o).m_millis == m_millis;
    }

    @Override
    public int hashCode()
    {
        return Long.hashCode(m_millis);
    }

    /** @return the date-time as yyyy-MM-ddTHH:mm:ss.SSS. */
    @Override
    public String toString()
    {
        // Formats in the UTC ISO chronology, so the text does not depend on the default time zone.
        return new LocalDateTime(m_millis, ISOChronology.getInstanceUTC()).toString();
    }
}
