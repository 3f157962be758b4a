package com.zalberio.midev.style;

import com.zalberio.midev.util.PublicAPI;

/**
 * Defines ways of orienting symbols on a line.
 *
 */
@PublicAPI
public enum OrientationMode {
    /**
     * all symbols are displayed horizontally.
     */
    HORIZONTAL,
    /**
     * all symbols are displayed perpendicular to the segment where they are drawn.
     */
    MATCH_SEGMENT
}
