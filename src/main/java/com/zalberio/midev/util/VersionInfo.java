package com.zalberio.midev.util;

/**
 * Reads version information from the jar that holds a class.
 */
public final class VersionInfo
{
    private VersionInfo()
    {
    }

    /**
     * @return the Implementation-Version of the manifest of the jar holding the class's package,
     *         or null when there is none (classes not loaded from a jar).
     */
    public static String getImplementationVersion(final Class<?> cls)
    {
        ArgumentValidator.assertNotNullReference("cls", cls);
        final Package pkg = cls.getPackage();
        return (pkg == null) ? null : pkg.getImplementationVersion();
    }
}
