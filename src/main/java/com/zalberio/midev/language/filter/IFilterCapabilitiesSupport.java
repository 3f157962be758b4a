package com.zalberio.midev.language.filter;

/**
 * Declares which filter capabilities are supported.
 */
public interface IFilterCapabilitiesSupport
{
    /**
     * Asks by capability class, with no instance to compare against.
     */
    public boolean supportsFilterCapability(Class<? extends IFilterCapability> filterCapabilityClass);

    public boolean isSupported(IFilterCapability desiredCapability);
}
