/*
 * Converts between geometries and OGC well-known text through the JTS reader and writer, with
 * JTSAdapter translating to and from JTS geometries.
 */
package com.zalberio.midev.persistence.wkt;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.InvalidGeometryException;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.JTSAdapter;
import org.locationtech.jts.io.ParseException;
import org.locationtech.jts.io.WKTReader;
import org.locationtech.jts.io.WKTWriter;

/**
 * Reads and writes geometries as OGC well-known text.
 */
public final class WKTUtilities
{
    private WKTUtilities()
    {
    }

    /** @throws InvalidGeometryException when the text is not well-known text. */
    public static IFeatureGeometry fromWKT(final SpatialInfo spatialInfo, final String wkt)
    {
        try {
            // The caller's spatialInfo, not anything in the text, is attached to the returned
            // geometry.
            return JTSAdapter.fromJTS(new WKTReader().read(wkt), spatialInfo);
        }
        catch (final ParseException e) {
            // Only the parser's message is kept. The exception must be unchecked, since the method
            // declares no throws clause.
            throw new InvalidGeometryException(e.getMessage());
        }
    }

    public static String toWKT(final IFeatureGeometry geometry)
    {
        return new WKTWriter().write(JTSAdapter.toJTS(geometry));
    }
}
