/*
 * Stateless marker capability for envelope filters. Any two instances are equal and share the
 * class hash. isSupported accepts only another EnvelopeFilterCapability, and null gives false.
 * intersection returns this because there is nothing to narrow.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

@PublicAPI
public final
class EnvelopeFilterCapability
    implements IFilterCapability<EnvelopeFilterCapability>
{
    @PrivateAPI
    public EnvelopeFilterCapability() {
    }

    @Override
    public boolean isSupported(final IFilterCapability desiredCapability) {
        return desiredCapability instanceof EnvelopeFilterCapability;
    }

    @Override
    @PrivateAPI
    public EnvelopeFilterCapability intersection(final EnvelopeFilterCapability filterCapability) {
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        return obj instanceof EnvelopeFilterCapability;
    }

    @Override
    public int hashCode() {
        return EnvelopeFilterCapability.class.hashCode();
    }
}
