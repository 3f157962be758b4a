/*
 * Stateless marker capability for between-filters. Every instance equals every other, so
 * isSupported only checks the type and intersection returns this. hashCode comes from the class,
 * so equal instances hash alike.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

@PublicAPI
public final class BetweenFilterCapability implements IFilterCapability<BetweenFilterCapability> {

    @PrivateAPI
    public BetweenFilterCapability() {
    }

    @Override
    public boolean isSupported(IFilterCapability desiredCapability) {
        return desiredCapability instanceof BetweenFilterCapability;
    }

    @Override
    @PrivateAPI
    public BetweenFilterCapability intersection(BetweenFilterCapability filterCapability) {
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BetweenFilterCapability;
    }

    @Override
    public int hashCode() {
        return BetweenFilterCapability.class.hashCode();
    }
}
