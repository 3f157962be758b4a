package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.operations.GeometryOperations;

/**
 * Intersection of the geometries of a group: the part they all share.
 */
public class IntersectionAccumulator extends AbstractGeometryAccumulator
{
    @Override
    protected IFeatureGeometry combine(final IFeatureGeometry result, final IFeatureGeometry geometry)
    {
        return GeometryOperations.intersection(result, geometry);
    }
}
