package com.zalberio.midev.language.filter;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PublicAPI;

/**
 * Nearest filter. Use this filter to select the features whose geometry attribute is nearest
 * to a search geometry.
 */
@PublicAPI
public final class NearestFilter implements IFilter {

    private final String m_geometryAttributeName;

    private final IFeatureGeometry m_searchGeometry;

    public NearestFilter(String geometryAttributeName, IFeatureGeometry searchGeometry) {
        ArgumentValidator.assertNotEmptyString("geometryAttributeName", geometryAttributeName);
        ArgumentValidator.assertNotNullReference("searchGeometry", searchGeometry);

        m_geometryAttributeName = geometryAttributeName;
        m_searchGeometry = searchGeometry;
    }

    public String getGeometryAttributeName() {
        return m_geometryAttributeName;
    }

    public IFeatureGeometry getSearchGeometry() {
        return m_searchGeometry;
    }

    /**
     * Returns true
     *
     * @return true
     */
    @Override
    public boolean isSpatial() {
        return true;
    }
}
