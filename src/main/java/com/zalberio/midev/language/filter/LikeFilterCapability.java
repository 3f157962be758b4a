/*
 * A stateless capability for LikeFilter: any instance supports, equals and intersects with any
 * other, and intersection yields the receiver.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

@PublicAPI
public final class LikeFilterCapability implements IFilterCapability<LikeFilterCapability>
{
    @PrivateAPI
    public LikeFilterCapability()
    {
    }

    public boolean isSupported(IFilterCapability desiredCapability)
    {
        // Accepts any LikeFilterCapability, because there is nothing further to compare.
        return (desiredCapability instanceof LikeFilterCapability);
    }

    @PrivateAPI
    public LikeFilterCapability intersection(LikeFilterCapability filterCapability)
    {
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof LikeFilterCapability;
    }

    @Override
    public int hashCode()
    {
        // Hashing the class matches equals, which depends only on the type.
        return LikeFilterCapability.class.hashCode();
    }
}
