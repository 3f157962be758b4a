package com.zalberio.midev.type;

import com.zalberio.midev.util.ArgumentValidator;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import java.io.Serializable;

/**
 * An immutable MapInfo date and time in a time zone: an instant and the zone it is read in.
 */
public final class MIDateTimeZone implements Comparable<MIDateTimeZone>, Serializable
{
    private final long m_millis;
    private final DateTimeZone m_zone;

    /** @param utcMillis the instant, in UTC milliseconds. */
    public MIDateTimeZone(final long utcMillis, final DateTimeZone zone)
    {
        ArgumentValidator.assertNotNullReference("zone", zone);
        m_millis = utcMillis;
        m_zone = zone;
    }

    public long getTimeInMilliSeconds()
    {
        return m_millis;
    }

    public DateTimeZone getZone()
    {
        return m_zone;
    }

    /** @return the date and time as read in this value's zone. */
    public MIDateTime getDateTime()
    {
        return new MIDateTime(m_millis + m_zone.getOffset(m_millis));
    }

    /** Orders by instant. */
    @Override
    public int compareTo(final MIDateTimeZone other)
    {
        return Long.compare(m_millis, other.m_millis);
    }

    /** Equal when the same instant. */
    @Override
    public boolean equals(final Object o)
    {
        return o instanceof MIDateTimeZone && ((MIDateTimeZone) o).m_millis == m_millis;
    }

    @Override
    public int hashCode()
    {
        return Long.hashCode(m_millis);
    }

    /** @return the date-time in ISO form with its offset. */
    @Override
    public String toString()
    {
        return new DateTime(m_millis, m_zone).toString();
    }
}
