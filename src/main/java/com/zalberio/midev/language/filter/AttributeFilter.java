/*
 * Holds a non-spatial filter that compares one named attribute with a fixed value using a
 * ComparisonOperator. The constructor stores the three parts in final fields as given. Each static
 * factory fixes the operator, so callers pass only the attribute name and the value. The getters
 * expose the parts to the code that evaluates the filter.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.feature.IAttributeValue;
import com.zalberio.midev.util.PublicAPI;

/**
 * Attribute filter. Use this filter to perform a filter based on an attribute comparison.
 */
@PublicAPI
public final
class AttributeFilter
    implements IFilter
{

    /**
     * Attribute side of the comparison. The attribute named here is the one compared with
     * m_argument.
     */
    private final String m_attributeName;

    public
    ComparisonOperator getFilterOperator()
    {
        return m_filterOperator;
    }

    public
    String getAttributeName()
    {
        return m_attributeName;
    }

    public
    IAttributeValue getFilterArgument()
    {
        return m_argument;
    }

    private final ComparisonOperator m_filterOperator;

    private final IAttributeValue m_argument;

    /**
     * Assigns the arguments without validation, unlike the other filter constructors, so the
     * caller must pass a non-null name, operator and value.
     */
    public
    AttributeFilter(String attributeName,
                    ComparisonOperator filterOperator,
                    IAttributeValue argumentValue)
    {
        m_attributeName = attributeName;
        m_filterOperator = filterOperator;
        m_argument = argumentValue;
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

    /**
     * Each factory only fixes the operator for the constructor. For example, lessThanFilter("age",
     * v) builds the same filter as new AttributeFilter("age", ComparisonOperator.LESS_THAN, v).
     */
    public static
    AttributeFilter equalsFilter(String attributeName,
                                IAttributeValue argumentValue)
    {
        return new AttributeFilter(attributeName, ComparisonOperator.EQUAL, argumentValue);
    }

    public static
    AttributeFilter notEqualsFilter(String attributeName,
                                   IAttributeValue argumentValue)
    {
        return new AttributeFilter(attributeName,
                                  ComparisonOperator.NOT_EQUAL,
                                  argumentValue);
    }

    public static
    AttributeFilter greaterThanFilter(String attributeName,
                                     IAttributeValue argumentValue)
    {
        return new AttributeFilter(attributeName,
                                  ComparisonOperator.GREATER_THAN,
                                  argumentValue);
    }

    public static
    AttributeFilter greaterThanOrEqualToFilter(String attributeName,
                                              IAttributeValue argumentValue)
    {
        return new AttributeFilter(attributeName,
                                  ComparisonOperator.GREATER_THAN_EQUAL_TO,
                                  argumentValue);
    }

    public static
    AttributeFilter lessThanFilter(String attributeName,
                                  IAttributeValue argumentValue)
    {
        return new AttributeFilter(attributeName,
                                  ComparisonOperator.LESS_THAN,
                                  argumentValue);
    }

    public static
    AttributeFilter lessThanOrEqualToFilter(String attributeName,
                                           IAttributeValue argumentValue)
    {
        return new AttributeFilter(attributeName,
                                  ComparisonOperator.LESS_THAN_EQUAL_TO,
                                  argumentValue);
    }
}
