package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

import java.util.EnumSet;
import java.util.Set;

/**
 * Ways a distance filter can relate features to the search geometry. A DistanceFilterCapability
 * lists the ones that are supported.
 */
@PublicAPI
public
enum DistanceFilterType {

    /**
     * Filter to select those objects that lie entirely within the buffer zone
     */
    ENTIRELY_WITHIN,

    /**
     * Filter to select those objects whose centroid lies within the distance
     */
    CENTROID_WITHIN,

    /**
     * Filter to select those objects which are entirely outside the radius
     */
    ENTIRELY_BEYOND,

    /**
     * Filter to select those objects which are not within centroid distance
     */
    CENTROID_BEYOND,

    /**
     * Filter to select those objects within the search buffer
     */
    INTERSECTS,

    /**
     * Filter to select those objects whose minimum bounding rectangle
     * intersects with the minimum bounding rectangle of the spatial
     * constraint
     */
    ENVELOPES_INTERSECT;

    /**
     * Every type. A capability built from this set supports a request for any combination of
     * types.
     */
    @PrivateAPI
    public static final Set<DistanceFilterType> ALL = EnumSet.allOf(DistanceFilterType.class);
}
