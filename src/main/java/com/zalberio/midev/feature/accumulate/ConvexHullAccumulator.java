/*
 * Keeps a running convex hull: the first geometry becomes its own hull, and each later geometry is
 * unioned with the hull so far before that union is hulled again.
 */
package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.operations.GeometryOperations;

/**
 * Convex hull of the geometries of a group.
 */
public class ConvexHullAccumulator extends AbstractGeometryAccumulator
{
    @Override
    protected IFeatureGeometry start(final IFeatureGeometry geometry)
    {
        return GeometryOperations.convexHull(geometry);
    }

    @Override
    protected IFeatureGeometry combine(final IFeatureGeometry result, final IFeatureGeometry geometry)
    {
        // Taking the hull of the union keeps the running result a single convex shape.
        return GeometryOperations.convexHull(GeometryOperations.union(result, geometry));
    }
}
