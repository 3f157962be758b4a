package com.zalberio.midev.language.filter;

import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PublicAPI;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Tests whether an attribute's value is a member of a list.
 * For example select * from queens where name in ('mary', 'ann', 'katherine')
 * @see LikeFilter
 * @see IsNullFilter
 */
@PublicAPI
public final class InListFilter implements IFilter
{
    private final String m_attributeName;
    private final List<IAttributeValue> m_arguments;

    public InListFilter(String attributeName, IAttributeValue ... arguments)
    {
        // Arrays.asList is backed by the varargs array, so later writes to that array show in this
        // filter.
        this(attributeName, Arrays.asList(arguments));
    }

    public InListFilter(String attributeName, List<IAttributeValue> arguments)
    {
        ArgumentValidator.assertNotEmptyString( "attributeName", attributeName );
        m_attributeName = attributeName;
        // The list is wrapped, not copied. It may be empty, and its elements are not checked for
        // null.
        m_arguments = Collections.unmodifiableList(arguments);
    }

    public String getAttributeName()
    {
        return m_attributeName;
    }

    public List<IAttributeValue> getArgumentList()
    {
        return m_arguments;
    }

    public boolean isSpatial()
    {
        return false;
    }
}
