/*
 * Grows a rectangle over a group. The first geometry's envelope becomes a rectangle in that
 * geometry's spatial info, and each later envelope is converted into the same spatial info before
 * the corners are widened by min and max.
 */
package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.geometry.GeometryUtilities;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.impl.GeometryFactory;

/**
 * The rectangle enclosing the geometries of a group, in the first one's coordinate system.
 */
public class EnvelopeAccumulator extends AbstractGeometryAccumulator
{
    @Override
    protected IFeatureGeometry start(final IFeatureGeometry geometry)
    {
        return new GeometryFactory(geometry.getSpatialInfo()).newRectangle(geometry.getEnvelope());
    }

    @Override
    protected IFeatureGeometry combine(final IFeatureGeometry result, final IFeatureGeometry geometry)
    {
        final Envelope a = result.getEnvelope();
        // The conversion puts both envelopes in the result's coordinate system, so corners from
        // different systems are never mixed.
        final Envelope b = GeometryUtilities.convertIfNecessary(geometry.getEnvelope(), result.getSpatialInfo());
        // For example, a = (0, 0)-(2, 1) and b = (1, -1)-(3, 0) give the rectangle (0, -1)-(3, 1).
        return new GeometryFactory(result.getSpatialInfo()).newRectangle(
            new Envelope(result.getSpatialInfo(), Math.min(a.getLLX(), b.getLLX()), Math.min(a.getLLY(), b.getLLY()),
                         Math.max(a.getURX(), b.getURX()), Math.max(a.getURY(), b.getURY())));
    }

    public void getEnvelope(final AllType result)
    {
        // This delegates to getResult, so a group that is empty or holds only nulls gives null.
        getResult(result);
    }
}
