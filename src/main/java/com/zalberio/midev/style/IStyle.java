package com.zalberio.midev.style;

import java.io.Serializable;

/**
 * The root of all styles.
 */
public interface IStyle extends Serializable
{
    /** The opacity of a fully opaque paint. */
    Number FULLY_OPAQUE = Integer.valueOf(1);

    /** The opacity of a fully transparent paint. */
    Number FULLY_TRANSPARENT = Integer.valueOf(0);

    /**
     * Returns a deep copy of this style.
     *
     * @return a copy of this style.
     */
    IStyle getCopy();
}
