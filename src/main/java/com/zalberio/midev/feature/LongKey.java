/*
 * Wraps a long as an IKey whose text form is the plain decimal number, such as "42" for 42L.
 */
package com.zalberio.midev.feature;

/**
 * A key that is a long.
 */
public final class LongKey implements IKey
{
    private final long m_key;

    public LongKey(final long key)
    {
        m_key = key;
    }

    public long getKey()
    {
        return m_key;
    }

    @Override
    public String toString()
    {
        return String.valueOf(m_key);
    }
}
