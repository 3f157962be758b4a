/*
 * Keeps the selected attributes in insertion order, turning each name into a query attribute with
 * a null alias unless one is given. Duplicates are kept, and equality and hashing follow the list,
 * so order matters.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PublicAPI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The attributes a search selects, in order.
 */
@PublicAPI
public final class SelectList implements Iterable<QueryAttribute>
{
    private final List<QueryAttribute> m_attributes = new ArrayList<QueryAttribute>();

    public SelectList()
    {
    }

    /**
     * @param attributeNames the names of the attributes to select; may be null.
     */
    public SelectList(String[] attributeNames)
    {
        // A null array leaves the list empty instead of failing.
        if (attributeNames != null) {
            for (String attributeName : attributeNames) {
                add(attributeName);
            }
        }
    }

    public void add(String attributeName)
    {
        add(attributeName, null);
    }

    public void add(String attributeName, String alias)
    {
        m_attributes.add(new QueryAttribute(attributeName, alias));
    }

    public void addAll(SelectList selectList)
    {
        // The other list's attribute objects are appended after the current ones, so both lists
        // then refer to the same objects.
        m_attributes.addAll(selectList.m_attributes);
    }

    /** @return true if an attribute of this list has the given name, ignoring case. */
    public boolean contains(String attributeName)
    {
        for (QueryAttribute attribute : m_attributes) {
            // Only names are compared, aliases are ignored, and a null argument matches nothing
            // because equalsIgnoreCase returns false for null.
            if (attribute.getAttributeName().equalsIgnoreCase(attributeName)) {
                return true;
            }
        }
        return false;
    }

    public boolean contains(QueryAttribute attribute)
    {
        // Unlike the name lookup, this matches through the attributes' own equals rather than by
        // name.
        return m_attributes.contains(attribute);
    }

    @Override
    public Iterator<QueryAttribute> iterator()
    {
        // This is the backing list's iterator, so calling its remove changes this list.
        return m_attributes.iterator();
    }

    @Override
    public boolean equals(Object o)
    {
        // Lists are equal only with equal attributes in the same order; [a, b] differs from [b,
        // a].
        return o instanceof SelectList && m_attributes.equals(((SelectList) o).m_attributes);
    }

    @Override
    public int hashCode()
    {
        return m_attributes.hashCode();
    }

    @Override
    public String toString()
    {
        return "Select List " + m_attributes;
    }
}
