package com.zalberio.midev.language.filter;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.unit.Length;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PublicAPI;

/**
 * Distance filter. Use this filter to perform a filter based on the distance
 * of a geometry attribute from a search geometry.
 */
@PublicAPI
public final class DistanceFilter implements IFilter {

    private final String m_geometryAttributeName;

    private final IFeatureGeometry m_searchGeometry;

    /**
     * How the distance is applied. For example, CENTROID_WITHIN tests the centroid, while
     * ENTIRELY_WITHIN tests the whole object.
     */
    private final DistanceFilterType m_type;

    private final Length m_distance;

    /**
     * All four arguments are required: a non-empty attribute name and a non-null geometry, type
     * and distance.
     */
    public DistanceFilter(String geometryAttributeName, IFeatureGeometry searchGeometry,
                          DistanceFilterType type, Length distance) {
        ArgumentValidator.assertNotEmptyString("geometryAttributeName", geometryAttributeName);
        ArgumentValidator.assertNotNullReference("searchGeometry", searchGeometry);
        ArgumentValidator.assertNotNullReference("type", type);
        ArgumentValidator.assertNotNullReference("distance", distance);

        m_geometryAttributeName = geometryAttributeName;
        m_searchGeometry = searchGeometry;
        m_type = type;
        m_distance = distance;
    }

    public String getGeometryAttributeName() {
        return m_geometryAttributeName;
    }

    public IFeatureGeometry getSearchGeometry() {
        return m_searchGeometry;
    }

    /**
     * @return Distance to use for the filter
     */
    public Length getDistance() {
        return m_distance;
    }

    /**
     * @return The distance filter type to use
     */
    public
    DistanceFilterType getDistanceFilterType()
    {
        return m_type;
    }

    /**
     * Returns true
     *
     * @return true
     */
    @Override
    public boolean isSpatial() {
        // Always true: the filter tests a geometry attribute against a search geometry.
        return true;
    }
}
