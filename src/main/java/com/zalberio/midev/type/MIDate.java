package com.zalberio.midev.type;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;
import org.joda.time.chrono.ISOChronology;

import java.io.Serializable;

/**
 * An immutable MapInfo date: a day, held as the UTC milliseconds of its midnight.
 */
public final class MIDate implements Comparable<MIDate>, Serializable
{
    private final long m_millis;

    /** @param utcMillis an instant in UTC; the time of day is dropped. */
    public MIDate(final long utcMillis)
    {
        m_millis = Math.floorDiv(utcMillis, DateTimeConstants.MILLIS_PER_DAY) * DateTimeConstants.MILLIS_PER_DAY;
    }

    private LocalDate toLocalDate()
    {
        return new LocalDate(m_millis, ISOChronology.getInstanceUTC());
    }

    public int getDay()
    {
        return toLocalDate().getDayOfMonth();
    }

    public int getMonth()
    {
        return toLocalDate().getMonthOfYear();
    }

    public int getYear()
    {
        return toLocalDate().getYear();
    }

    /** @return the UTC milliseconds of this day's midnight. */
    public long getTimeInMilliSeconds()
    {
        return m_millis;
    }

    public MIDate plus(final MITimespan timespan)
    {
        return new MIDate(m_millis + timespan.getTimeInMilliSeconds());
    }

    public MIDate minus(final MITimespan timespan)
    {
        return new MIDate(m_millis - timespan.getTimeInMilliSeconds());
    }

    @Override
    public int compareTo(final MIDate other)
    {
        return Long.compare(m_millis, other.m_millis);
    }

    @Override
    public boolean equals(final Object o)
    {
        return o instanceof MIDate && ((MIDate) o).m_millis == m_millis;
    }

    @Override
    public int hashCode()
    {
        return Long.hashCode(m_millis);
    }

    /** @return the date as yyyy-MM-dd. */
    @Override
    public String toString()
    {
        return toLocalDate().toString();
    }
}
