/*
 * Holds a non-empty, read-only set of GeometryOperator values available for attribute-to-attribute
 * joins. isSupported tests set coverage, intersection keeps the shared operators, and build wraps
 * varargs in an EnumSet for the constructor.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PrivateAPI;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public final class GeometryJoinFilterCapability implements IFilterCapability<GeometryJoinFilterCapability>
{
    private final Set<GeometryOperator> m_capabilities;

    public GeometryJoinFilterCapability(Set<GeometryOperator> capabilities)
    {
        ArgumentValidator.assertNotEmpty("capabilities", capabilities);
        // The set is wrapped, not copied, so the caller's later edits to that set are visible
        // here.
        m_capabilities = Collections.unmodifiableSet(capabilities);
    }

    public Set<GeometryOperator> getCapabilities()
    {
        return m_capabilities;
    }

    public boolean isSupported(IFilterCapability desiredCapability)
    {
        // Passes only when this set is a superset of the desired one. With {INTERSECTS, TOUCHES},
        // a desired {TOUCHES} passes and {CROSSES} fails.
        return (desiredCapability instanceof GeometryJoinFilterCapability) &&
                (m_capabilities.containsAll(((GeometryJoinFilterCapability)desiredCapability).m_capabilities));
    }

    @PrivateAPI
    public GeometryJoinFilterCapability intersection(GeometryJoinFilterCapability filterCapability)
    {
        Set<GeometryOperator> intersection = new HashSet<GeometryOperator>(m_capabilities);
        intersection.retainAll(filterCapability.m_capabilities);
        // A null result stands for no common operator, since the constructor refuses an empty set.
        return intersection.isEmpty() ? null : new GeometryJoinFilterCapability(intersection);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // A GeometryFilterCapability with identical operators is not equal, because the classes
        // differ.
        if (o == null || getClass() != o.getClass()) return false;

        GeometryJoinFilterCapability that = (GeometryJoinFilterCapability) o;

        if (!m_capabilities.equals(that.m_capabilities)) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        return m_capabilities.hashCode();
    }

    public static GeometryJoinFilterCapability build(GeometryOperator ... operators)
    {
        // Passing no operators makes EnumSet.copyOf throw IllegalArgumentException.
        return new GeometryJoinFilterCapability(EnumSet.copyOf(Arrays.asList(operators)));
    }
}
