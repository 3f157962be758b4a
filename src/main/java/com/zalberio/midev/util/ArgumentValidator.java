/*
 * Static checks that throw IllegalArgumentException with the argument's name in the message; the
 * class cannot be instantiated. The string and collection checks run the null check first, so a
 * null argument gets the "must not be null" message instead of a NullPointerException.
 */
package com.zalberio.midev.util;

import java.util.Collection;

/**
 * Checks method arguments; each check throws an IllegalArgumentException naming the argument.
 */
public final class ArgumentValidator
{
    private ArgumentValidator()
    {
    }

    public static void assertNotNullReference(final String name, final Object value)
    {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
    }

    public static void assertNotEmptyString(final String name, final String value)
    {
        assertNotNullReference(name, value);
        if (value.isEmpty()) {
            throw new IllegalArgumentException(name + " must not be empty");
        }
    }

    public static void assertNotEmpty(final String name, final Collection<?> value)
    {
        assertNotNullReference(name, value);
        if (value.isEmpty()) {
            throw new IllegalArgumentException(name + " must not be empty");
        }
    }

    /** Checks value &gt;= minimum. */
    public static void assertNotOutOfRangeMinimum(final String name, final double value, final double minimum)
    {
        // The check is written as a negated >= so that NaN, which fails every comparison, is
        // rejected too.
        if (!(value >= minimum)) {
            throw new IllegalArgumentException(name + " must be >= " + minimum + ": " + value);
        }
    }

    /** Checks value in [minimum, maximum]. */
    public static void assertNotOutOfRange(final String name, final double value, final double minimum,
                                           final double maximum)
    {
        // Both bounds are inclusive, e.g. 5 in [0, 5] passes, and NaN fails both bounds and
        // throws.
        if (!(value >= minimum && value <= maximum)) {
            throw new IllegalArgumentException(name + " must be in [" + minimum + ", " + maximum + "]: " + value);
        }
    }

    /** Checks value &lt; maximum. */
    public static void assertNotOutOfRangeStrictMaximum(final String name, final double value, final double maximum)
    {
        // The bound is strict: a value equal to the maximum throws, and so does NaN.
        if (!(value < maximum)) {
            throw new IllegalArgumentException(name + " must be < " + maximum + ": " + value);
        }
    }
}
