/*
 * A stateless capability with no options: any two instances are equal, each supports the other,
 * and intersection returns the receiver. Checking it therefore comes down to whether an instance
 * of this class is present at all.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

@PublicAPI
public final class MixedSpatialAndNonSpatialFilterCapability implements IFilterCapability<MixedSpatialAndNonSpatialFilterCapability>
{
    @PrivateAPI
    public MixedSpatialAndNonSpatialFilterCapability()
    {
    }

    public boolean isSupported(IFilterCapability desiredCapability)
    {
        // Only the type is tested, since instances carry no state.
        return (desiredCapability instanceof MixedSpatialAndNonSpatialFilterCapability);
    }

    @PrivateAPI
    public MixedSpatialAndNonSpatialFilterCapability intersection(MixedSpatialAndNonSpatialFilterCapability filterCapability)
    {
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof MixedSpatialAndNonSpatialFilterCapability;
    }

    @Override
    public int hashCode()
    {
        // The class hash stays consistent with equals, which compares types only.
        return MixedSpatialAndNonSpatialFilterCapability.class.hashCode();
    }
}
