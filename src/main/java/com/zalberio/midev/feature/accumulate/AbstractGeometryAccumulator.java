package com.zalberio.midev.feature.accumulate;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.raster.core.RasterUtilities;

/**
 * Folds the geometries of a group into one; a raster counts as its bounds, nulls are skipped and
 * an empty group gives null.
 */
abstract class AbstractGeometryAccumulator
{
    private IFeatureGeometry m_result;

    public void initialize()
    {
        m_result = null;
    }

    public void accumulate(final AllType value)
    {
        if (value.isNull()) {
            return;
        }
        final IFeatureGeometry geometry = (value.getDataType() == AttributeType.RASTER)
                                          ? RasterUtilities.calculateGeographicBounds(value.getRasterDataset())
                                          : value.getFeatureGeometry();
        m_result = (m_result == null) ? start(geometry) : combine(m_result, geometry);
    }

    public void getResult(final AllType result)
    {
        if (m_result == null) {
            result.setNull();
        } else {
            result.setFeatureGeometry(finish(m_result));
        }
    }

    /** @return the result of a group of one geometry. */
    protected IFeatureGeometry start(final IFeatureGeometry geometry)
    {
        return geometry;
    }

    /** @return the result so far combined with one more geometry. */
    protected abstract IFeatureGeometry combine(IFeatureGeometry result, IFeatureGeometry geometry);

    /** @return the result handed out from the one accumulated. */
    protected IFeatureGeometry finish(final IFeatureGeometry result)
    {
        return result;
    }
}
