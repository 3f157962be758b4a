/*
 * Records which comparison operators are available for attribute-to-attribute filters, held as an
 * operator set checked at construction. isSupported tests whether this set contains every operator
 * of another capability of the same class. intersection keeps the shared operators. equals and
 * hashCode depend only on the set, so capabilities built with operators in different orders match.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PrivateAPI;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public final
class AttributeJoinFilterCapability
    implements IFilterCapability<AttributeJoinFilterCapability>
{
    private final Set<ComparisonOperator> m_capabilities;

    public
    AttributeJoinFilterCapability(Set<ComparisonOperator> capabilities)
    {
        ArgumentValidator.assertNotEmpty("capabilities", capabilities);

        // The set is wrapped, not copied, so a caller hands its set over and should not modify it
        // later.
        m_capabilities = Collections.unmodifiableSet(capabilities);
    }

    public
    Set<ComparisonOperator> getCapabilities()
    {
        return m_capabilities;
    }

    @Override
    public
    boolean isSupported(IFilterCapability desiredCapability)
    {
        // {EQUAL, NOT_EQUAL} supports {EQUAL}. A different capability class gives false even with
        // the same operators.
        return desiredCapability instanceof AttributeJoinFilterCapability && m_capabilities.containsAll(
                ((AttributeJoinFilterCapability) desiredCapability).m_capabilities);
    }

    @Override
    @PrivateAPI
    public
    AttributeJoinFilterCapability intersection(
            AttributeJoinFilterCapability filterCapability)
    {
        Set<ComparisonOperator> intersection = new HashSet<>(m_capabilities);
        intersection.retainAll(filterCapability.m_capabilities);
        // Null means no shared operator, e.g. {EQUAL} intersected with {LESS_THAN}.
        return intersection.isEmpty()
                ? null
                : new AttributeJoinFilterCapability(intersection);
    }

    @Override
    public
    boolean equals(Object o)
    {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        AttributeJoinFilterCapability that = (AttributeJoinFilterCapability) o;

        if(!m_capabilities.equals(that.m_capabilities)) return false;

        return true;
    }

    @Override
    public
    int hashCode()
    {
        return m_capabilities.hashCode();
    }

    public static
    AttributeJoinFilterCapability build(ComparisonOperator ... operators)
    {
        // Passing zero operators makes EnumSet.copyOf throw IllegalArgumentException before the
        // constructor runs.
        return new AttributeJoinFilterCapability(
                EnumSet.copyOf(Arrays.asList(operators)));
    }
}
