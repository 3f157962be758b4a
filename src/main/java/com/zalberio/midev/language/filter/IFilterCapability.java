/*
 * A capability answers whether it covers a desired capability, and it can be narrowed against
 * another capability of its own type E.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

/**
 * Base interface for filter capabilities
 */
@PublicAPI
public interface IFilterCapability<E extends IFilterCapability<E>>
{
    boolean isSupported(IFilterCapability desiredCapability);

    @PrivateAPI
    E intersection(E filterCapability);
}
