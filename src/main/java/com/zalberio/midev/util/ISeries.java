package com.zalberio.midev.util;

/**
 * A fixed, indexed sequence of values.
 *
 * @param <T> the type of the values.
 */
public interface ISeries<T> extends Iterable<T>
{
    /** @return the value at the given index, in [0, size() - 1]. */
    T get(int index);

    /** @return the number of values. */
    int size();
}
