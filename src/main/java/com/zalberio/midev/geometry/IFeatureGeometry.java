package com.zalberio.midev.geometry;

import com.zalberio.midev.coordsys.CoordSys;

/**
 * A geometry that a feature can hold; equal when of the same type, coordinate system and coordinates.
 */
public interface IFeatureGeometry extends IGeometry
{
    GeometryType getType();

    boolean isEmpty();

    /** @return a new position that lies on the geometry (inside it for an area), near its middle. */
    DirectPosition getRepresentativePoint();

    /** @return true when the position, in this geometry's coordinate system, is in this geometry's interior. */
    boolean contains(DirectPosition position);

    /** @return this geometry in the given coordinate system (this one when it is already there). */
    IFeatureGeometry getCopy(CoordSys coordSys);
}
