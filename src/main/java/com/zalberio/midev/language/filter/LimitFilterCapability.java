/*
 * Represents the limit capability through one shared instance. Because the constructor is private,
 * getInstance returns the only object this class creates.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

@PublicAPI
public final class LimitFilterCapability implements IFilterCapability<LimitFilterCapability>
{
    private static final LimitFilterCapability instance = new LimitFilterCapability();

    public static LimitFilterCapability getInstance()
    {
        return instance;
    }

    private LimitFilterCapability()
    {
    }

    public boolean isSupported(IFilterCapability desiredCapability)
    {
        // Support depends only on the type, since the capability has no options.
        return (desiredCapability instanceof LimitFilterCapability);
    }

    @PrivateAPI
    public LimitFilterCapability intersection(LimitFilterCapability filterCapability)
    {
        // Both sides can only be the shared instance, so returning this is exact.
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof LimitFilterCapability;
    }
}
