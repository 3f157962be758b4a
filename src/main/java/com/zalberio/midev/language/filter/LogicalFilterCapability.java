/*
 * Holds a non-empty, read-only set of LogicalOperator values. isSupported checks that this set
 * covers a desired set, intersection keeps the operators both share, and build wraps varargs in an
 * EnumSet for the constructor's non-empty check.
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
public final class LogicalFilterCapability implements IFilterCapability<LogicalFilterCapability>
{
    private final Set<LogicalOperator> m_capabilities;

    @PrivateAPI
    public LogicalFilterCapability(Set<LogicalOperator> capabilities)
    {
        ArgumentValidator.assertNotEmpty("capabilities", capabilities);
        // The set is wrapped, not copied, so any later changes the caller makes to it show here.
        m_capabilities = Collections.unmodifiableSet(capabilities);
    }

    public Set<LogicalOperator> getCapabilities()
    {
        return m_capabilities;
    }

    public boolean isSupported(IFilterCapability desiredCapability)
    {
        // True only for a superset. With {AND, OR}, a desired {AND} passes and {AND, NOT} fails,
        // and other capability classes always fail.
        return (desiredCapability instanceof LogicalFilterCapability) &&
                (m_capabilities.containsAll(((LogicalFilterCapability)desiredCapability).m_capabilities));
    }

    @PrivateAPI
    public LogicalFilterCapability intersection(LogicalFilterCapability filterCapability)
    {
        Set<LogicalOperator> intersection = new HashSet<LogicalOperator>(m_capabilities);
        intersection.retainAll(filterCapability.m_capabilities);
        // For example {AND, OR} and {OR, NOT} give {OR}, while {AND} and {NOT} give null, because
        // an empty set cannot be built.
        return intersection.isEmpty() ? null : new LogicalFilterCapability(intersection);
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LogicalFilterCapability that = (LogicalFilterCapability) o;

        if (!m_capabilities.equals(that.m_capabilities)) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        return m_capabilities.hashCode();
    }

    public static LogicalFilterCapability build(LogicalOperator ... operators)
    {
        // Calling with no operators makes EnumSet.copyOf throw IllegalArgumentException, and a
        // null operator causes NullPointerException.
        return new LogicalFilterCapability(EnumSet.copyOf(Arrays.asList(operators)));
    }
}
