/*
 * Lists the six comparison operators used by attribute filters, attribute-join filters and their
 * capabilities.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

/**
 * Enumeration of the supported comparison operators.
 *
 */
@PublicAPI
public
enum ComparisonOperator
{

    EQUAL,

    NOT_EQUAL,

    GREATER_THAN,

    GREATER_THAN_EQUAL_TO,

    LESS_THAN,

    LESS_THAN_EQUAL_TO;

    /**
     * Read-only set of every constant, suited to a capability that supports all operators. A newly
     * added constant joins it automatically through EnumSet.allOf.
     */
    @PrivateAPI
    public static final Set<ComparisonOperator> ALL = Collections.unmodifiableSet(
            EnumSet.allOf(ComparisonOperator.class)
    );
}
