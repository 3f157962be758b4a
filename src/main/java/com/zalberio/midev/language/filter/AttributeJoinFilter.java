/*
 * Holds a non-spatial filter that compares two named attributes with each other, rather than an
 * attribute with a value. The constructor checks all three parts through ArgumentValidator before
 * storing them in final fields. The getters return the parts unchanged.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.ArgumentValidator;

/**
 * Filter for performing a filter based on an attribute comparison against another attribute.
 */
public final
class AttributeJoinFilter
    implements IFilter
{
    private final String m_leftAttributeName;

    private final String m_rightAttributeName;

    private final ComparisonOperator m_filterOperator;

    public
    AttributeJoinFilter(String leftAttributeName,
                        ComparisonOperator filterOperator,
                        String rightAttributeName)
    {
        // All checks run before any field is set, so a rejected argument ends construction with an
        // exception.
        ArgumentValidator.assertNotEmptyString("leftAttributeName",
                                               leftAttributeName);
        ArgumentValidator.assertNotNullReference("filterOperator",
                                                 filterOperator);
        ArgumentValidator.assertNotEmptyString("rightAttributeName",
                                               rightAttributeName);

        m_leftAttributeName = leftAttributeName;
        m_filterOperator = filterOperator;
        m_rightAttributeName = rightAttributeName;
    }

    public
    ComparisonOperator getFilterOperator()
    {
        return m_filterOperator;
    }

    public
    String getLeftAttributeName()
    {
        return m_leftAttributeName;
    }

    public
    String getRightAttributeName()
    {
        return m_rightAttributeName;
    }

    /**
     * Returns false
     *
     * @return false
     */
    @Override
    public
    boolean isSpatial()
    {
        return false;
    }
}
