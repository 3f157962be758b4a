/*
 * Describes a capability as a non-empty set of sort directions; support is decided by set
 * containment and two capabilities combine by set intersection. The constants cover single
 * directions, build makes any combination, and valueOf maps a direction to a constant.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.OrderByDirection;
import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

/**
 * The order by directions a data source can sort its results in.
 */
@PublicAPI
public final class OrderByFilterCapability implements IFilterCapability<OrderByFilterCapability>
{
    /**
     * Each constant holds a one-element set built during class initialization.
     */
    public static final OrderByFilterCapability ASCENDING  = build(OrderByDirection.ASCENDING);
    public static final OrderByFilterCapability DESCENDING = build(OrderByDirection.DESCENDING);

    private final Set<OrderByDirection> m_capabilities;

    @PrivateAPI
    public OrderByFilterCapability(Set<OrderByDirection> capabilities)
    {
        ArgumentValidator.assertNotEmpty("capabilities", capabilities);
        // The caller's set is wrapped rather than copied, so later changes to it show through this
        // view.
        m_capabilities = Collections.unmodifiableSet(capabilities);
    }

    public Set<OrderByDirection> getCapabilities()
    {
        return m_capabilities;
    }

    public boolean isSupported(IFilterCapability desiredCapability)
    {
        // Supported when every requested direction is offered: {ASCENDING, DESCENDING} supports
        // ASCENDING, but ASCENDING alone does not support {ASCENDING, DESCENDING}.
        return (desiredCapability instanceof OrderByFilterCapability) &&
                (m_capabilities.containsAll(((OrderByFilterCapability)desiredCapability).m_capabilities));
    }

    @PrivateAPI
    public OrderByFilterCapability intersection(OrderByFilterCapability filterCapability)
    {
        // Copying first keeps retainAll off this capability's unmodifiable set.
        Set<OrderByDirection> intersection = new HashSet<OrderByDirection>(m_capabilities);
        intersection.retainAll(filterCapability.m_capabilities);
        // An empty intersection gives null because the constructor rejects empty sets; ASCENDING
        // with DESCENDING, for example, yields null.
        return intersection.isEmpty() ? null : new OrderByFilterCapability(intersection);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        return m_capabilities.equals(((OrderByFilterCapability) o).m_capabilities);
    }

    @Override
    public int hashCode()
    {
        return m_capabilities.hashCode();
    }

    /**
     * @return the capability of sorting in the given direction; ASCENDING when direction is null.
     */
    public static OrderByFilterCapability valueOf(OrderByDirection direction)
    {
        return (direction == OrderByDirection.DESCENDING) ? DESCENDING : ASCENDING;
    }

    public static OrderByFilterCapability build(OrderByDirection ... directions)
    {
        // EnumSet.copyOf throws IllegalArgumentException when no directions are passed, before the
        // constructor's check; repeated directions collapse into one.
        return new OrderByFilterCapability(EnumSet.copyOf(Arrays.asList(directions)));
    }
}
