package com.zalberio.midev.language.filter;

import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PublicAPI;

/**
 * Between filter. Use this filter to perform a filter based on an attribute
 * lying between a minimum and a maximum value.
 */
@PublicAPI
public final class BetweenFilter implements IFilter {

    final private String m_attributeName;
    final private IAttributeValue m_minArgument;
    final private IAttributeValue m_maxArgument;

    /**
     * The name must be non-empty and both bounds non-null. The bounds are stored in the order
     * given.
     */
    public BetweenFilter(final String attributeName, final IAttributeValue min,
                         final IAttributeValue max) {
        ArgumentValidator.assertNotEmptyString("attributeName", attributeName);
        ArgumentValidator.assertNotNullReference("min", min);
        ArgumentValidator.assertNotNullReference("max", max);
        m_attributeName = attributeName;
        m_minArgument = min;
        m_maxArgument = max;
    }

    public String getAttributeName() {
        return m_attributeName;
    }

    public IAttributeValue getMinArgument() {
        return m_minArgument;
    }

    public IAttributeValue getMaxArgument() {
        return m_maxArgument;
    }

    /**
     * Returns false
     *
     * @return false
     */
    @Override
    public boolean isSpatial() {
        // Always false: both bounds are attribute values, not geometries.
        return false;
    }

}
