/*
 * A stateless capability for KeyFilter: every instance equals and supports every other, and
 * intersection returns the receiver.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

@PublicAPI
public final class KeyFilterCapability implements IFilterCapability<KeyFilterCapability>
{
    @PrivateAPI
    public KeyFilterCapability()
    {
    }

    public boolean isSupported(IFilterCapability desiredCapability)
    {
        // A type check is enough, as no options exist to compare.
        return (desiredCapability instanceof KeyFilterCapability);
    }

    @PrivateAPI
    public KeyFilterCapability intersection(KeyFilterCapability filterCapability)
    {
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof KeyFilterCapability;
    }

    @Override
    public int hashCode()
    {
        // The class hash agrees with the type-only equals.
        return KeyFilterCapability.class.hashCode();
    }
}
