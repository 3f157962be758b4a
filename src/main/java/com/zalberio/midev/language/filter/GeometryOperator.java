package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

import java.util.EnumSet;
import java.util.Set;

/**
 * Selects candidate results based on contains, intersects, envelopes intersect, touches,
 * crosses, equals field, overlaps, or disjoint relationships
 */
@PublicAPI
public enum GeometryOperator
{
    /**
     * Returns true if lhs geometry fully contains rhs geometry
     */
    CONTAINS,
    /**
     * Returns true if lhs geometry contains the centroid of rhs geometry
     */
    CONTAINS_CENTROID,
    /**
     * Returns true if lhs geometry is fully contained within rhs geometry
     */
    WITHIN,
    /**
     * Returns true if the centroid of lhs geometry is contained with the rhs geometry
     */
    CENTROID_WITHIN,
    /**
     * Returns true if lhs geometry shares any point with rhs geometry (negation of 'disjoint')
     */
    INTERSECTS,
    /**
     * Returns true if lhs geometry shares any point with the bounding rectangle of rhs geometry
     */
    INTERSECTS_ENVELOPE,
    /**
     * Returns true if bounding envelopes of lhs and rhs geometries intersect
     */
    ENVELOPES_INTERSECT,
    /**
     * Returns true if lhs geometry has at least one point in common with rhs geometry
     * but is fully contained within the boundary of rhs geometry
     */
    TOUCHES,
    /**
     * Returns true if lhs geometry has some but not all interior points in common with rhs geometry
     */
    CROSSES,
    /**
     * Returns true if lhs geometry's points are same as the rhs geometry's points
     */
    EQUALS,
    /**
     * Returns true if lhs geometry's has the same dimension as rhs geometry
     * and their intersection is equals neither argument.
     */
    OVERLAPS,
    /**
     * Returns true if lhs geometry shares no point with rhs geometry
     */
    DISJOINT;

    /**
     * Contains all geometry operators
     */
    @PrivateAPI
    public static final Set<GeometryOperator> ALL = EnumSet.allOf(GeometryOperator.class);
}
