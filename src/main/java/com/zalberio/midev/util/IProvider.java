package com.zalberio.midev.util;

/**
 * Supplies a sequence of values, which can be restarted.
 *
 * @param <T> the type of the values supplied.
 */
public interface IProvider<T>
{
    /** Restarts the sequence. */
    void reset();

    /** @return the next value of the sequence. */
    T next();

    /** @return an independent copy of this provider. */
    IProvider<T> getCopy();
}
