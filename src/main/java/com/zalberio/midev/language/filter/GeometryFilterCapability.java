/*
 * Holds a non-empty, read-only set of GeometryOperator values and compares such sets. isSupported
 * checks whether this set covers another one, and intersection narrows two sets to the operators
 * they share. build turns varargs into an EnumSet before the constructor checks that the set is
 * not empty.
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
public final class GeometryFilterCapability implements IFilterCapability<GeometryFilterCapability>
{
    private final Set<GeometryOperator> m_capabilities;

    @PrivateAPI
    public GeometryFilterCapability(Set<GeometryOperator> capabilities)
    {
        ArgumentValidator.assertNotEmpty("capabilities", capabilities );
        // The set is wrapped, not copied, so later changes the caller makes to that same set show
        // through getCapabilities.
        m_capabilities = Collections.unmodifiableSet(capabilities);
    }

    public Set<GeometryOperator> getCapabilities()
    {
        return m_capabilities;
    }

    public boolean isSupported(IFilterCapability desiredCapability)
    {
        // True only when every desired operator is present. With this set {CONTAINS, WITHIN}, a
        // desired {WITHIN} passes and {WITHIN, TOUCHES} fails, and any other capability class
        // fails.
        return (desiredCapability instanceof GeometryFilterCapability) &&
                (m_capabilities.containsAll(((GeometryFilterCapability)desiredCapability).m_capabilities));
    }

    @PrivateAPI
    public GeometryFilterCapability intersection(GeometryFilterCapability filterCapability)
    {
        Set<GeometryOperator> intersection = new HashSet<GeometryOperator>(m_capabilities);
        intersection.retainAll(filterCapability.m_capabilities);
        // Disjoint sets yield null rather than an empty capability, because the constructor
        // demands a non-empty set.
        return intersection.isEmpty() ? null : new GeometryFilterCapability(intersection);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        // Comparing getClass keeps a GeometryJoinFilterCapability holding the same operators from
        // counting as equal.
        if (o == null || getClass() != o.getClass()) return false;

        GeometryFilterCapability that = (GeometryFilterCapability) o;

        if (!m_capabilities.equals(that.m_capabilities)) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        return m_capabilities.hashCode();
    }

    public static GeometryFilterCapability build(GeometryOperator ... operators)
    {
        // EnumSet.copyOf throws IllegalArgumentException when no operators are passed, and
        // NullPointerException for a null element.
        return new GeometryFilterCapability(EnumSet.copyOf(Arrays.asList(operators)));
    }
}
