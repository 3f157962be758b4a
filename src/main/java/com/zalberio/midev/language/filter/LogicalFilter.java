package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PublicAPI;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Logical filter is composite of standard AND, OR and NOT filters
 */
@PublicAPI
public final class LogicalFilter implements IFilter
{
    private final LogicalOperator m_logicalOperator;
    /**
     * Operands are copied into this list, so later changes to the caller's list or array do not
     * show here.
     */
    private final List<IFilter> m_filters = new ArrayList<IFilter>();

    public LogicalFilter(LogicalOperator logicalOperator, List<? extends IFilter> filters)
    {
        ArgumentValidator.assertNotNullReference("logicalOperator", logicalOperator);
        m_logicalOperator = logicalOperator;
        // Any number of operands is accepted, including none, whatever the operator.
        m_filters.addAll(filters);
    }

    public LogicalFilter(LogicalOperator logicalOperator, IFilter ... filters)
    {
        ArgumentValidator.assertNotNullReference("logicalOperator", logicalOperator);
        m_logicalOperator = logicalOperator;
        m_filters.addAll(Arrays.asList(filters));
    }

    public LogicalOperator getLogicalOperator()
    {
        return m_logicalOperator;
    }

    /**
     * Returns the list of filters to combine with the operator
     */
    public List<IFilter> getOperands()
    {
        // This is the internal list itself, so changes made through it alter this filter.
        return m_filters;
    }

    /**
     * Creates AND LogicalFilter for multiple fields.
     *
     * @param filters The filters to add together
     * @return a new LogicalFilter with an AND operator
     */
    public static LogicalFilter andFilter(IFilter ... filters)
    {
        return new LogicalFilter(LogicalOperator.AND, filters);
    }

    /**
     * Creates AND LogicalFilter for multiple fields.
     *
     * @param filters The filters to add together
     * @return a new LogicalFilter with an AND operator
     */
    public static LogicalFilter andFilter(List<? extends IFilter> filters)
    {
        return new LogicalFilter(LogicalOperator.AND, filters);
    }

    /**
     * Creates OR LogicalFilter for multiple fields
     *
     * @param filters The filters to combine
     * @return a new LogicalFilter with an OR operator
     */
    public static LogicalFilter orFilter(IFilter ... filters)
    {
        return new LogicalFilter(LogicalOperator.OR, filters);
    }

    public static LogicalFilter orFilter(List<? extends IFilter> filters)
    {
        return new LogicalFilter(LogicalOperator.OR, filters);
    }

    /**
     * Creates the not filter for the filter
     * @param filter The filter to invert
     * @return a new LogicalFilter with a NOT operator
     */
    public static LogicalFilter notFilter(IFilter filter)
    {
        return new LogicalFilter(LogicalOperator.NOT, filter);
    }

    @Override
    public boolean isSpatial()
    {
        // Nested logical filters recurse. With no operands the result is false, and a null operand
        // throws.
        for(IFilter filter : m_filters)
        {
            if(filter.isSpatial())
            {
                return true;
            }
        }
        return false;
    }
}
