package com.zalberio.midev.coordsys.factory;

import com.zalberio.midev.coordsys.CoordSys;
import org.locationtech.proj4j.CRSFactory;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.Proj4jException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes coordinate systems from their EPSG names, such as "EPSG:4326" (case ignored), with proj4j.
 */
public final class CoordSysFactory
{
    private static final CoordSysFactory DEFAULT = new CoordSysFactory();

    private final CRSFactory m_crsFactory = new CRSFactory();
    private final Map<String, CoordSys> m_coordSystems = new ConcurrentHashMap<>();

    public static CoordSysFactory getDefaultCoordSysFactory()
    {
        return DEFAULT;
    }

    /**
     * @param name an EPSG name, such as "EPSG:4326" or "epsg:3857".
     * @return the coordinate system.
     * @throws IllegalArgumentException when the name is not a known EPSG system.
     */
    public CoordSys getCoordSys(final String name)
    {
        return m_coordSystems.computeIfAbsent(name.trim().toUpperCase(Locale.ROOT), this::create);
    }

    private CoordSys create(final String name)
    {
        final CoordinateReferenceSystem crs;
        try {
            crs = m_crsFactory.createFromName(name);
        }
        catch (final Proj4jException e) {
            throw new IllegalArgumentException("Unknown coordinate system: " + name, e);
        }
        final String epsgName = name.startsWith("EPSG:") ? readEpsgName(name.substring(5)) : null;
        if (epsgName == null) {
            return new CoordSys(crs, name);
        }
        return new CoordSys(crs, crs.isGeographic() ? "Lat/Long, " + epsgName : epsgName);
    }

    /** @return the name that proj4j's EPSG file gives the code in the comment above its line, or null. */
    private static String readEpsgName(final String code)
    {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
            CRSFactory.class.getResourceAsStream("/proj4/nad/epsg"), StandardCharsets.ISO_8859_1))) {
            String comment = null;
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                if (line.startsWith("#")) {
                    comment = line.substring(1).trim();
                }
                else if (line.startsWith("<" + code + ">")) {
                    return comment;
                }
            }
            return null;
        }
        catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
