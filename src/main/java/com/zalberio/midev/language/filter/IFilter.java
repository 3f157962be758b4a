package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PublicAPI;

/**
 *
 * Base filter interface for all filters
 */
@PublicAPI
public interface IFilter
{
    /**
     * Returns true if the filter contains spatial operators.
     *
     * @return true if the filter contains spatial operators
     */
    boolean isSpatial();
}
