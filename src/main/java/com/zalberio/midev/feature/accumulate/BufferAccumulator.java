/*
 * Gathers a group as a plain union through the inherited combine and buffers only the final union,
 * once, in finish, using the distance, resolution and computation type given to the constructor.
 */
package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.unit.ComputationType;
import com.zalberio.midev.unit.Offset;

/**
 * Buffer around the union of the geometries of a group.
 */
public class BufferAccumulator extends UnionAccumulator
{
    private final Offset m_distance;
    private final int m_resolution;
    private final ComputationType m_computationType;

    public BufferAccumulator(final Offset distance, final int resolution, final ComputationType computationType)
    {
        m_distance = distance;
        m_resolution = resolution;
        m_computationType = computationType;
    }

    @Override
    protected IFeatureGeometry finish(final IFeatureGeometry result)
    {
        // This runs only when at least one geometry that is not null was accumulated; an empty
        // group stays null and is never buffered.
        return GeometryOperations.buffer(result, m_distance, m_resolution, m_computationType);
    }
}
