/*
 * A stateless capability for InListFilter: any two instances are equal, each supports the other,
 * and intersection returns the receiver.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

@PublicAPI
public final class InListFilterCapability implements IFilterCapability<InListFilterCapability>
{
    @PrivateAPI
    public InListFilterCapability()
    {
    }

    public boolean isSupported(IFilterCapability desiredCapability)
    {
        // Any InListFilterCapability qualifies, since there are no options to compare.
        return (desiredCapability instanceof InListFilterCapability);
    }

    @PrivateAPI
    public InListFilterCapability intersection(InListFilterCapability filterCapability)
    {
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof InListFilterCapability;
    }

    @Override
    public int hashCode()
    {
        // Hashing the class keeps hashCode consistent with the type-only equals.
        return InListFilterCapability.class.hashCode();
    }
}
