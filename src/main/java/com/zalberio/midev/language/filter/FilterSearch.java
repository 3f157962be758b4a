/*
 * Holds one filter query: the attributes to return, an optional filter tree, and an optional
 * order-by attribute with a direction. It also carries an optional limit and offset. Every
 * constructor chains into the six-argument SelectList form, which validates limit and offset and
 * defaults a null direction to ascending. isSupported checks each present part against a
 * FilterCapabilities and hands the filter tree to FilterLanguage.isSupported. The setters change
 * fields that equals and hashCode read, so a search should not be mutated while it is a key in a
 * hash-based collection.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.language.ILanguage;
import com.zalberio.midev.language.ISearch;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.OrderByDirection;
import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

import org.apache.commons.lang3.StringUtils;

import java.util.Objects;

@PublicAPI
public final class FilterSearch implements ISearch
{
    @Override
    public ILanguage getLanguage() {
        return FilterLanguage.getInstance();
    }

    public SelectList getSelectList() {
        return m_selectList;
    }

    public String getOrderBy() {
        return m_orderByAttributeName;
    }
    
    public OrderByDirection getOrderByDirection() {
        return m_orderByDirection;
    }

    @PrivateAPI
    public void setOrderByDirection(final OrderByDirection orderByDirection) {
        m_orderByDirection = orderByDirection;
    }

    @PrivateAPI
    public void setOrderBy(final String orderByAttributeName) {
        m_orderByAttributeName = orderByAttributeName;
    }

    public IFilter getFilter() {
        return m_filter;
    }

    @PrivateAPI
    public void setFilter(final IFilter value) {
        m_filter = value;
    }

    public Integer getLimit() {
        return m_limit;
    }

    public Integer getOffset() {
        return m_offset;
    }

    /**
     * A search whose select list holds only "*" and has no filter;
     * FilterLanguage.expandFilterSearch turns the wildcard into concrete attribute names.
     */
    public static FilterSearch searchALL() {
        final FilterSearch searchAll = new FilterSearch();

        searchAll.getSelectList().add("*");

        return searchAll;
    }

    @PrivateAPI
    public static boolean isSupported(final FilterSearch         search,
                                      final FilterCapabilities   filterCapabilities)
    {
        ArgumentValidator.assertNotNullReference("search", search);

        final String  orderBy = search.getOrderBy();
        final Integer limit   = search.getLimit();
        final Integer offset  = search.getOffset();
        final IFilter filter  = search.getFilter();

        // Capabilities may be null only when the search has no ordering, limit, offset or filter.
        // For example, searchALL() with null capabilities returns true.
        if (orderBy != null || limit != null || offset != null || filter != null) {
            ArgumentValidator.assertNotNullReference("filterCapabilities", filterCapabilities);
        }

        // The required ordering capability is chosen from the search's direction, so an ascending
        // and a descending search can differ in support.
        if (orderBy != null && !filterCapabilities.isSupported(OrderByFilterCapability.valueOf(search.getOrderByDirection())))
        {
            return false;
        }

        if (limit != null && !filterCapabilities.isSupported(LimitFilterCapability.getInstance()))
        {
            return false;
        }

        if (offset != null && !filterCapabilities.isSupported(OffsetFilterCapability.getInstance()))
        {
            return false;
        }

        if (filter != null && !FilterLanguage.isSupported(filter, filterCapabilities))
        {
            return false;
        }

        return true;
    }

    @Override
    public boolean equals(final Object o)
    {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final FilterSearch search = (FilterSearch)o;
        
        if (!m_selectList.equals(search.m_selectList)) {
            return false;
        }

        // Order-by names compare ignoring case, and two null names count as equal.
        if (!(m_orderByAttributeName == null && search.m_orderByAttributeName == null ||
              m_orderByAttributeName != null && m_orderByAttributeName.equalsIgnoreCase(search.m_orderByAttributeName)))
        {
            return false;
        }

        if (!(m_orderByDirection == null && search.m_orderByDirection == null ||
                m_orderByDirection != null && m_orderByDirection.equals(search.m_orderByDirection)))
        {
            return false;
        }

        return Objects.equals(m_filter, search.m_filter) && Objects.equals(m_limit, search.m_limit) &&
               Objects.equals(m_offset, search.m_offset);
   }

    @Override
    public int hashCode()
    {
        // The order-by name is hashed ignoring case to match equals. The direction is not mixed
        // in, so searches differing only in direction still satisfy the contract but share a hash
        // code.
        int result = m_selectList.hashCode();

        if (m_filter != null) {
            result = 37 * result + m_filter.hashCode();
        }

        if (m_orderByAttributeName != null) {
            result = 37 * result + QueryAttribute.hashIgnoringCase(m_orderByAttributeName);
        }

        result = 37 * result + Objects.hash(m_limit, m_offset);

        return result;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("Filter Search {");

        sb.append(m_selectList).append(',');

        if (m_filter != null)
        {
            sb.append(m_filter).append(',');
        }

        // An empty order-by name is skipped here, while equals still treats it as set.
        if (StringUtils.isNotEmpty(m_orderByAttributeName))
        {
            sb.append("Order By Attribute: ").append(m_orderByAttributeName).append(',');

            // Reached only after setOrderByDirection(null), because the constructors never store a
            // null direction.
            if (m_orderByDirection == null) {
                sb.append("ASCENDING (implied),");
            } else {
                sb.append(m_orderByDirection).append(',');
            }
        }

        if (m_limit != null)
        {
            sb.append("Limit: ").append(m_limit).append(',');
        }

        if (m_offset != null)
        {
            sb.append("Offset: ").append(m_offset);
        }

        sb.append('}');

        return sb.toString();
    }

    //  Constructors

    public FilterSearch()                       { this((SelectList)null);                               }
    /**
     * Both String[] forms wrap the array in a new SelectList before chaining to the full
     * constructor.
     */
    public FilterSearch(String[] attributeNames){ this(attributeNames, null, null);                     }
    public FilterSearch(SelectList attributeNames){ this(attributeNames, null, null);                   }
    public FilterSearch(String[] attributeNames, IFilter filter, String orderByAttributeName)
    {
        this(attributeNames, filter, orderByAttributeName, null, null, null);
    }
    public FilterSearch(String[] attributeNames,
            IFilter filter,
            String orderByAttributeName,
            OrderByDirection orderByDirection,
            Integer limit, Integer offset)
    {
        this(new SelectList(attributeNames), filter, orderByAttributeName, orderByDirection, limit, offset);
    }


    public FilterSearch(SelectList attributeNames, IFilter filter, String orderByAttributeName)
    {
        this(attributeNames, filter, orderByAttributeName, null, null, null);
    }

    public FilterSearch(SelectList attributeNames,
            IFilter filter,
            String orderByAttributeName,
            OrderByDirection orderByDirection,
            Integer limit, Integer offset)
    {
        // A null select list leaves the search's own empty list. The passed list object is never
        // stored, only its entries are added.
        if (attributeNames != null) {
            this.m_selectList.addAll(attributeNames);
        }
        this.m_filter = filter;
        this.m_orderByAttributeName = orderByAttributeName;

        // Limit and offset are checked against a minimum of 0 and stay null when not given,
        // meaning no limit or offset.
        if (limit != null)
        {
            ArgumentValidator.assertNotOutOfRangeMinimum("limit", limit.intValue(), 0.0);

            this.m_limit = limit;
        }

        if (offset != null)
        {
            ArgumentValidator.assertNotOutOfRangeMinimum("offset", offset.intValue(), 0.0);

            this.m_offset  = offset;
        }

        // A null direction becomes ASCENDING, so a freshly constructed search never holds a null
        // direction.
        this.m_orderByDirection = (orderByDirection != null) ? orderByDirection : OrderByDirection.ASCENDING; 
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////////

    private final SelectList m_selectList = new SelectList();
    /**
     * Null means no ordering; isSupported and toString both test this field before touching the
     * direction.
     */
    private String m_orderByAttributeName;
    private OrderByDirection m_orderByDirection;
    private IFilter m_filter;
    /**
     * Null means no limit.
     */
    private Integer m_limit;
    /**
     * Null means no offset.
     */
    private Integer m_offset;
}
