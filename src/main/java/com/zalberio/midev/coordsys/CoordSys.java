package com.zalberio.midev.coordsys;

import com.zalberio.midev.coordsys.transform.CoordTransform;
import org.locationtech.proj4j.CoordinateReferenceSystem;
import org.locationtech.proj4j.CoordinateTransformFactory;

import java.util.Locale;

/**
 * An immutable coordinate system, held as a proj4j coordinate reference system with a display name.
 */
public final class CoordSys
{
    private static final CoordinateTransformFactory TRANSFORM_FACTORY = new CoordinateTransformFactory();

    private final CoordinateReferenceSystem m_crs;
    private final String m_displayName;

    public CoordSys(final CoordinateReferenceSystem crs, final String displayName)
    {
        m_crs = crs;
        m_displayName = displayName;
    }

    /** @return true when both systems have the same definition, whatever their names. */
    public boolean equivalent(final CoordSys other)
    {
        return other != null && m_crs.getParameterString().equals(other.m_crs.getParameterString());
    }

    /** @return a transform of positions from this system into the target system. */
    public CoordTransform createCoordTransform(final CoordSys target)
    {
        return new CoordTransform(TRANSFORM_FACTORY.createTransform(m_crs, target.m_crs));
    }

    /** @return a name for people, such as "Lat/Long, WGS 84" (the locale is not used yet). */
    public String getDisplayName(final Locale locale)
    {
        return m_displayName;
    }

    /** @return true for a longitude/latitude system, false for a projected one. */
    public boolean isLongLat()
    {
        return m_crs.isGeographic();
    }

    /** @return the number of meters in one unit of the projected coordinates. */
    public double getUnitMeters()
    {
        return m_crs.getProjection().getUnits().value;
    }

    @Override
    public boolean equals(final Object o)
    {
        return o instanceof CoordSys && equivalent((CoordSys) o);
    }

    @Override
    public int hashCode()
    {
        return m_crs.getParameterString().hashCode();
    }

    @Override
    public String toString()
    {
        return m_displayName;
    }
}
