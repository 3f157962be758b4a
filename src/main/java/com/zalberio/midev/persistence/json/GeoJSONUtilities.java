package com.zalberio.midev.persistence.json;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.CoordSysConstants;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.InvalidGeometryException;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.JTSAdapter;
import org.locationtech.jts.geom.Geometry;
import org.locationtech.jts.io.ParseException;
import org.locationtech.jts.io.geojson.GeoJsonReader;
import org.locationtech.jts.io.geojson.GeoJsonWriter;

/**
 * Reads and writes geometries as GeoJSON geometry objects.
 */
public final class GeoJSONUtilities
{
    private GeoJSONUtilities()
    {
    }

    /**
     * @return the geometry, in longitude/latitude on WGS 84 unless the object names another system in
     * a "crs" member (as in GeoJSON 2008).
     * @throws InvalidGeometryException when the text is not a GeoJSON geometry.
     */
    public static IFeatureGeometry fromGeoJSON(final String geoJSON)
    {
        final Geometry geometry;
        try {
            geometry = new GeoJsonReader().read(geoJSON);
        }
        catch (final ParseException e) {
            throw new InvalidGeometryException(e.getMessage());
        }
        final CoordSys coordSys = (geometry.getSRID() == 4326) ? CoordSysConstants.longLatWGS84
            : CoordSysFactory.getDefaultCoordSysFactory().getCoordSys("EPSG:" + geometry.getSRID());
        return JTSAdapter.fromJTS(geometry, new SpatialInfo(coordSys));
    }

    /** @return the geometry as GeoJSON, in longitude/latitude on WGS 84 (RFC 7946). */
    public static String toGeoJSON(final IFeatureGeometry geometry)
    {
        final GeoJsonWriter writer = new GeoJsonWriter();
        writer.setEncodeCRS(false);
        return writer.write(JTSAdapter.toJTS(geometry, CoordSysConstants.longLatWGS84));
    }
}
