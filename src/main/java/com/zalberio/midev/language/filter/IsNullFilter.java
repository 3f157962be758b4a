package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PublicAPI;

/**
 * Tests whether an attribute's value is null or not
 * @see LikeFilter
 * @see InListFilter
 */
@PublicAPI
public final class IsNullFilter implements IFilter
{
    private final String m_attributeName;

    public IsNullFilter(String attributeName)
    {
        ArgumentValidator.assertNotEmptyString("attributeName", attributeName);
        // Only the attribute name is kept; there is no value to compare against.
        m_attributeName = attributeName;
    }

    public String getAttributeName()
    {
        return m_attributeName;
    }

    public boolean isSpatial()
    {
        return false;
    }
}
