package com.zalberio.midev.language.filter;

import com.zalberio.midev.util.ArgumentValidator;

import java.util.Map;

/**
 * @suppress
 */
public final class FilterCapabilitiesSupportUtilities {

    /**
     * Checks whether a provided Map of IFilterCapability supports at least a part of a particular IFilterCapability.
     *
     * @param capabilities A Map of Class of IFilterCapability to the corresponding IFilterCapability;
     *  this is what the calling class has to determine.
     * @param desiredCapability the Class of the desired IFilterCapability
     * @return true if supported; false otherwise.
     */
    public static boolean supportsFilterCapability(
            final Map<Class<? extends IFilterCapability>, IFilterCapability> capabilities,
            final Class<? extends IFilterCapability> desiredCapability) {
        // A key present with a null value reports false, the same as an absent key.
        ArgumentValidator.assertNotNullReference("desiredCapability", desiredCapability);
        return capabilities.get(desiredCapability) != null;
    }

    /**
     * Checks whether a provided Map of IFilterCapability supports all of a particular IFilterCapability.
     *
     * @param capabilities A Map of Class of IFilterCapability to the corresponding IFilterCapability;
     *  this is what the calling class has to determine.
     * @param desiredCapability the desired IFilterCapability
     * @return true if supported; false otherwise.
     */
    public static boolean isSupported(
            final Map<Class<? extends IFilterCapability>, IFilterCapability> capabilities,
            final IFilterCapability desiredCapability) {
        ArgumentValidator.assertNotNullReference("desiredCapability", desiredCapability);
        // The lookup uses the exact runtime class of desiredCapability, so a subclass instance
        // does not match an entry stored under its parent class. The second get cannot yield null,
        // because the first check already required a non-null value.
        return supportsFilterCapability(capabilities, desiredCapability.getClass())
                && capabilities.get(desiredCapability.getClass()).isSupported(desiredCapability);
    }
}
