/*
 * A stateless capability for IsNullFilter: all instances are interchangeable, and intersection
 * simply hands back this object.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

@PublicAPI
public final class IsNullFilterCapability implements IFilterCapability<IsNullFilterCapability>
{
    @PrivateAPI
    public IsNullFilterCapability()
    {
    }

    public boolean isSupported(IFilterCapability desiredCapability)
    {
        // Only the type matters, because the class carries no fields.
        return (desiredCapability instanceof IsNullFilterCapability);
    }

    @PrivateAPI
    public IsNullFilterCapability intersection(IsNullFilterCapability filterCapability)
    {
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof IsNullFilterCapability;
    }

    @Override
    public int hashCode()
    {
        // A class-based hash matches equals, which looks at nothing but the type.
        return IsNullFilterCapability.class.hashCode();
    }
}
