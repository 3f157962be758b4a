package com.zalberio.midev.coordsys.transform;

import com.zalberio.midev.geometry.DirectPosition;
import org.locationtech.proj4j.CoordinateTransform;
import org.locationtech.proj4j.ProjCoordinate;

/**
 * Transforms positions from one coordinate system into another. Not thread safe.
 */
public final class CoordTransform
{
    private final CoordinateTransform m_transform;
    private final ProjCoordinate m_source = new ProjCoordinate();
    private final ProjCoordinate m_target = new ProjCoordinate();

    public CoordTransform(final CoordinateTransform transform)
    {
        m_transform = transform;
    }

    /** Writes the transformed src into dst; src may be dst. */
    public void transform(final DirectPosition src, final DirectPosition dst)
    {
        m_source.setValue(src.getX(), src.getY());
        m_transform.transform(m_source, m_target);
        dst.setLocation(m_target.x, m_target.y);
    }
}
