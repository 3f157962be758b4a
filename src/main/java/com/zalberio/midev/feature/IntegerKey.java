/*
 * Wraps an int as an IKey whose text form is the plain decimal number, such as "42" for 42.
 */
package com.zalberio.midev.feature;

/**
 * A key that is an int.
 */
public final class IntegerKey implements IKey
{
    private final int m_key;

    public IntegerKey(final int key)
    {
        m_key = key;
    }

    public int getKey()
    {
        return m_key;
    }

    @Override
    public String toString()
    {
        return String.valueOf(m_key);
    }
}
