/*
 * Describes which DistanceFilterType modes a source handles for distance filters, using the same
 * set-based scheme as the comparison capabilities. The constructor checks the mode set and wraps
 * it. isSupported is a subset test, and intersection keeps the shared modes or returns null. build
 * collects modes from varargs.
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
class DistanceFilterCapability
        implements IFilterCapability<DistanceFilterCapability> {

    private final Set<DistanceFilterType> m_capabilities;

    @PrivateAPI
    public DistanceFilterCapability(final Set<DistanceFilterType> capabilities) {
        ArgumentValidator.assertNotEmpty("capabilities", capabilities);
        // A read-only view over the caller's set, not a copy.
        m_capabilities = Collections.unmodifiableSet(capabilities);
    }

    public Set<DistanceFilterType> getCapabilities() {
        return m_capabilities;
    }

    @Override
    public boolean isSupported(final IFilterCapability desiredCapability) {
        // {INTERSECTS, ENVELOPES_INTERSECT} supports {INTERSECTS} but not {CENTROID_WITHIN}.
        return desiredCapability instanceof DistanceFilterCapability
                && m_capabilities.containsAll(
                ((DistanceFilterCapability) desiredCapability).m_capabilities);
    }

    @Override
    @PrivateAPI
    public DistanceFilterCapability intersection(
            final DistanceFilterCapability filterCapability) {
        // Working on a fresh HashSet leaves both operands unchanged.
        final Set<DistanceFilterType> intersection = new HashSet<>(m_capabilities);
        intersection.retainAll(filterCapability.m_capabilities);
        return intersection.isEmpty() ? null : new DistanceFilterCapability(intersection);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final DistanceFilterCapability that = (DistanceFilterCapability) o;

        // Set equality ignores the concrete set class, so a HashSet from intersection equals an
        // EnumSet from build that holds the same modes.
        return m_capabilities.equals(that.m_capabilities);
    }

    @Override
    public int hashCode() {
        return m_capabilities.hashCode();
    }

    public static DistanceFilterCapability build(
            final DistanceFilterType... types) {
        // Throws IllegalArgumentException from EnumSet.copyOf when given no types.
        return new DistanceFilterCapability(EnumSet.copyOf(Arrays.asList(types)));
    }
}
