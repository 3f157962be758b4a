package com.zalberio.midev.geometry.operations.contains;

import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.impl.JTSAdapter;

/**
 * The contains predicate.
 */
public final class ContainsOp
{
    private ContainsOp()
    {
    }

    /** @return true when no point of the contained geometry is outside the container and some of its interior is inside. */
    public static boolean contains(final IGeometry container, final IGeometry contained)
    {
        return JTSAdapter.toJTS(container).contains(JTSAdapter.toJTS(contained, container.getCoordSys()));
    }
}
