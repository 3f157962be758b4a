/*
 * Converts between geometries and OGC well-known binary through the JTS reader and writer, with
 * JTSAdapter translating to and from JTS geometries in both directions.
 */
package com.zalberio.midev.persistence.wkb;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.InvalidGeometryException;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.JTSAdapter;
import org.locationtech.jts.io.ParseException;
import org.locationtech.jts.io.WKBReader;
import org.locationtech.jts.io.WKBWriter;

/**
 * Reads and writes geometries as OGC well-known binary.
 */
public final class WKBUtilities
{
    private WKBUtilities()
    {
    }

    /** @throws InvalidGeometryException when the bytes are not well-known binary. */
    public static IFeatureGeometry fromWKB(final SpatialInfo spatialInfo, final byte[] wkb)
    {
        try {
            // The caller's spatialInfo, not anything read from the bytes, is attached to the
            // returned geometry.
            return JTSAdapter.fromJTS(new WKBReader().read(wkb), spatialInfo);
        }
        catch (final ParseException e) {
            throw new InvalidGeometryException(e.getMessage());
        }
    }

    public static byte[] toWKB(final IFeatureGeometry geometry)
    {
        // A default WKBWriter writes two dimensions in big-endian byte order.
        return new WKBWriter().write(JTSAdapter.toJTS(geometry));
    }
}
