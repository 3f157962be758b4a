/*
 * Describes which comparison operators a source can evaluate in attribute filters, as an operator
 * set checked at construction. isSupported tests whether this set covers another capability's set.
 * intersection narrows two capabilities to the operators they share. Equality depends only on the
 * set's contents.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

@PublicAPI
public final
class AttributeFilterCapability
    implements IFilterCapability<AttributeFilterCapability>
{

    private final Set<ComparisonOperator> m_capabilities;

    @PrivateAPI
    public
    AttributeFilterCapability(Set<ComparisonOperator> capabilities)
    {
        ArgumentValidator.assertNotEmpty("capabilities", capabilities);

        // Wraps rather than copies, so the caller's set stays the backing store and should not be
        // changed afterwards.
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
        // Subset test: {EQUAL, LESS_THAN} supports {EQUAL} but not {EQUAL, NOT_EQUAL}. Another
        // capability type, or null, gives false.
        return desiredCapability instanceof AttributeFilterCapability && m_capabilities.containsAll(
                ((AttributeFilterCapability) desiredCapability).m_capabilities);
    }

    @Override
    @PrivateAPI
    public
    AttributeFilterCapability intersection(
            AttributeFilterCapability filterCapability)
    {
        // A fresh HashSet keeps retainAll from touching either operand. No shared operator yields
        // null instead of a capability.
        Set<ComparisonOperator> intersection = new HashSet<>(m_capabilities);
        intersection.retainAll(filterCapability.m_capabilities);
        return intersection.isEmpty()
                ? null
                : new AttributeFilterCapability(intersection);
    }

    public static
    AttributeFilterCapability build(ComparisonOperator ... operators)
    {
        // EnumSet.copyOf throws IllegalArgumentException when called with zero operators.
        return new AttributeFilterCapability(
                EnumSet.copyOf(Arrays.asList(operators)));
    }

    @Override
    public
    boolean equals(Object o)
    {
        if(this == o) return true;
        if(o == null || getClass() != o.getClass()) return false;

        AttributeFilterCapability that = (AttributeFilterCapability) o;

        if(!m_capabilities.equals(that.m_capabilities)) return false;

        return true;
    }

    @Override
    public
    int hashCode()
    {
        return m_capabilities.hashCode();
    }
}
