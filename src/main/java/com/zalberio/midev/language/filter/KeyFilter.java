/*
 * Selects records by key strings instead of attribute values, and is never spatial.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PublicAPI;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Query resultset using table key values instead of attribute value
 * @see InListFilter
 * @see IsNullFilter
 */
@PublicAPI
public final class KeyFilter implements IFilter
{
    private final Set<String> m_keyList;

    public KeyFilter(Collection<String> keyList)
    {
        // Copying into a HashSet drops duplicates and order, so the keys "a","b","a" become
        // {"a","b"}. Later changes to the caller's collection do not reach this filter.
        m_keyList = Collections.unmodifiableSet(new HashSet<String>(keyList));
    }

    public KeyFilter(String ... keyList)
    {
        this(Arrays.asList(keyList));
    }

    public Set<String> getKeyList()
    {
        return m_keyList;
    }

    public boolean isSpatial()
    {
        return false;
    }
}
