package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PublicAPI;

import java.util.Arrays;

/**
 * An attribute of a select list, with an optional alias. Names and aliases compare ignoring case.
 */
@PublicAPI
public class QueryAttribute
{
    private final String m_attributeName;
    private final String m_alias;

    /**
     * The name must not be empty; the alias may be null.
     */
    public QueryAttribute(String attributeName, String alias)
    {
        ArgumentValidator.assertNotEmptyString("attributeName", attributeName);
        m_attributeName = attributeName;
        m_alias = alias;
    }

    public String getAttributeName()
    {
        return m_attributeName;
    }

    /** @return the alias, or null if there is none. */
    public String getAlias()
    {
        return m_alias;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QueryAttribute that = (QueryAttribute) o;

        return m_attributeName.equalsIgnoreCase(that.m_attributeName)
                && (m_alias == null ? that.m_alias == null : m_alias.equalsIgnoreCase(that.m_alias));
    }

    @Override
    public int hashCode()
    {
        // The alias is left out, so attributes that are equal by name and alias always share a
        // hash.
        return hashIgnoringCase(m_attributeName);
    }

    /** @return a hash that is the same for names that equalsIgnoreCase finds equal, in any locale. */
    static int hashIgnoringCase(String name)
    {
        // Upper-casing and then lower-casing each code point mirrors the two checks of
        // equalsIgnoreCase, and these Character methods do not depend on the locale. Example: 'K'
        // and the Kelvin sign both map to 'k'.
        return Arrays.hashCode(name.codePoints().map(c -> Character.toLowerCase(Character.toUpperCase(c))).toArray());
    }

    @Override
    public String toString()
    {
        return (m_alias == null) ? m_attributeName : m_attributeName + " AS " + m_alias;
    }
}
