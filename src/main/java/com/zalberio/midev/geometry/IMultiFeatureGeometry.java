package com.zalberio.midev.geometry;

/**
 * A collection of feature geometries of any types.
 */
public interface IMultiFeatureGeometry extends IFeatureGeometry
{
    /** @return the polygons of the collection as one multi-polygon. */
    IFeatureGeometry getAllPolygons();
}
