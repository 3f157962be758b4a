/*
 * Wraps text as an IKey; the constructor rejects a null key through ArgumentValidator, and
 * toString returns the text unchanged.
 */
package com.zalberio.midev.feature;

import com.zalberio.midev.util.ArgumentValidator;

/**
 * A key given as text.
 */
public final class Key implements IKey
{
    private final String m_key;

    public Key(final String key)
    {
        ArgumentValidator.assertNotNullReference("key", key);
        m_key = key;
    }

    @Override
    public String toString()
    {
        return m_key;
    }
}
