/*
 * Stateless capability for the nearest filter: all instances are equal and hash alike, each
 * supports any desired capability of this class, and intersection returns the receiver.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

@PublicAPI
public final class NearestFilterCapability implements IFilterCapability<NearestFilterCapability>
{
    @PrivateAPI
    public NearestFilterCapability()
    {
    }

    public boolean isSupported(IFilterCapability desiredCapability)
    {
        // A null desired capability fails instanceof and yields false.
        return (desiredCapability instanceof NearestFilterCapability);
    }

    @PrivateAPI
    public NearestFilterCapability intersection(NearestFilterCapability filterCapability)
    {
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof NearestFilterCapability;
    }

    @Override
    public int hashCode()
    {
        return NearestFilterCapability.class.hashCode();
    }
}
