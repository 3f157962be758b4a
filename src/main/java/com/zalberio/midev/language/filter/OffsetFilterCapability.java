/*
 * A parameterless singleton capability: a data source either offers offsets or not, so any
 * instance matches any other.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

@PublicAPI
public final class OffsetFilterCapability implements IFilterCapability<OffsetFilterCapability>
{
    private static final OffsetFilterCapability instance = new OffsetFilterCapability();

    public static OffsetFilterCapability getInstance()
    {
        return instance;
    }

    private OffsetFilterCapability()
    {
    }

    public boolean isSupported(IFilterCapability desiredCapability)
    {
        // Any OffsetFilterCapability satisfies the request; null and other capability kinds give
        // false.
        return (desiredCapability instanceof OffsetFilterCapability);
    }

    @PrivateAPI
    public OffsetFilterCapability intersection(OffsetFilterCapability filterCapability)
    {
        // Intersecting two parameterless capabilities leaves the same capability, so the singleton
        // serves.
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof OffsetFilterCapability;
    }
}
