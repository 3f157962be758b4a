package com.zalberio.midev.geometry.operations.intersects;

import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.impl.JTSAdapter;

/**
 * The intersects predicate.
 */
public final class IntersectsOp
{
    private IntersectsOp()
    {
    }

    /** @return true when the geometries share at least a point. */
    public static boolean intersects(final IGeometry geometry1, final IGeometry geometry2)
    {
        return JTSAdapter.toJTS(geometry1).intersects(JTSAdapter.toJTS(geometry2, geometry1.getCoordSys()));
    }
}
