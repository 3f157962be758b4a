/*
 * Unions each further geometry that is not null into the running result; the first geometry is
 * kept as it is through the inherited start, and an empty group gives null.
 */
package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.operations.GeometryOperations;

/**
 * Union of the geometries of a group.
 */
public class UnionAccumulator extends AbstractGeometryAccumulator
{
    @Override
    protected IFeatureGeometry combine(final IFeatureGeometry result, final IFeatureGeometry geometry)
    {
        return GeometryOperations.union(result, geometry);
    }
}
