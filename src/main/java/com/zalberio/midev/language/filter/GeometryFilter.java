package com.zalberio.midev.language.filter;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PublicAPI;

/**
 * Represents a filter that compares a geometry property of an object being tested
 * to a geometry argument provided as the second operand.
 */
@PublicAPI
public final class GeometryFilter implements IFilter {
    /**
     * Initializes the geometry filter.
     * @param geometryAttributeName The name of the attribute containing the test geometry.
     * @param operator The geometry operator to be used in the test.
     * @param searchGeometry The geometry being compared against the geometry attribute.
     */
    public GeometryFilter(final String geometryAttributeName, final GeometryOperator operator, final IFeatureGeometry searchGeometry) {
        // Rejects an empty name and a null operator or geometry. Because the fields are final, the
        // getters never return null.
        ArgumentValidator.assertNotEmptyString("geometryAttributeName", geometryAttributeName);
        ArgumentValidator.assertNotNullReference("operator", operator);
        ArgumentValidator.assertNotNullReference("searchGeometry", searchGeometry);

        // The geometry is held by reference, not copied.
        m_geometryAttributeName = geometryAttributeName;
        m_operator              = operator;
        m_searchGeometry        = searchGeometry;
    }

    /**
     * Gets the name of the attribute containing the test geometry.
     * @return The name of the attribute containing the test geometry.
     */
    public String getGeometryAttributeName() {
        return m_geometryAttributeName;
    }

    /**
     * Gets the geometry operator to be used in the test.
     * @return The geometry operator to be used in the test.
     */
    public GeometryOperator getGeometryOperator() {
        return m_operator;
    }

    /**
     * Gets the geometry being compared against the geometry attribute.
     * @return The geometry being compared against the geometry attribute.
     */
    public IFeatureGeometry getSearchGeometryArgument() {
        return m_searchGeometry;
    }

    /**
     * Gets a value indicating whether the filter has a spatial operator.
     * @return A value indicating whether the filter has a spatial operator.
     */
    @Override
    public boolean isSpatial() {
        // This filter always counts as spatial. Next to an attribute filter in a non-NOT logical
        // filter, it makes that level require MixedSpatialAndNonSpatialFilterCapability.
        return true;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    public static GeometryFilter containsFilter(final String geometryAttributeName, final IFeatureGeometry searchGeometry) {
        // Each factory fixes one operator, and toFilterCapability builds the required capability
        // from that operator. The factory chosen therefore decides what must be supported. Null or
        // empty arguments fail as in the constructor.
        return new GeometryFilter(geometryAttributeName, GeometryOperator.CONTAINS, searchGeometry);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    public static GeometryFilter intersectsFilter(final String geometryAttributeName, final IFeatureGeometry searchGeometry) {
        return new GeometryFilter(geometryAttributeName, GeometryOperator.INTERSECTS, searchGeometry);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    public static GeometryFilter withinFilter(final String geometryAttributeName, final IFeatureGeometry searchGeometry) {
        return new GeometryFilter(geometryAttributeName, GeometryOperator.WITHIN, searchGeometry);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    public static GeometryFilter disjointFilter(final String geometryAttributeName, final IFeatureGeometry searchGeometry) {
        return new GeometryFilter(geometryAttributeName, GeometryOperator.DISJOINT, searchGeometry);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    public static GeometryFilter overlapsFilter(final String geometryAttributeName, final IFeatureGeometry searchGeometry) {
        return new GeometryFilter(geometryAttributeName, GeometryOperator.OVERLAPS, searchGeometry);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    public static GeometryFilter touchesFilter(final String geometryAttributeName, final IFeatureGeometry searchGeometry) {
        return new GeometryFilter(geometryAttributeName, GeometryOperator.TOUCHES, searchGeometry);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    public static GeometryFilter envelopesIntersectFilter(final String geometryAttributeName, final IFeatureGeometry searchGeometry) {
        // ENVELOPES_INTERSECT and INTERSECTS_ENVELOPE are separate operator values.
        return new GeometryFilter(geometryAttributeName, GeometryOperator.ENVELOPES_INTERSECT, searchGeometry);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    public static GeometryFilter intersectsEnvelopeFilter(final String geometryAttributeName, final IFeatureGeometry searchGeometry) {
        return new GeometryFilter(geometryAttributeName, GeometryOperator.INTERSECTS_ENVELOPE, searchGeometry);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    public static GeometryFilter equalsFilter(final String geometryAttributeName, final IFeatureGeometry searchGeometry) {
        return new GeometryFilter(geometryAttributeName, GeometryOperator.EQUALS, searchGeometry);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    public static GeometryFilter containsCentroidFilter(final String geometryAttributeName, final IFeatureGeometry searchGeometry) {
        return new GeometryFilter(geometryAttributeName, GeometryOperator.CONTAINS_CENTROID, searchGeometry);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    public static GeometryFilter crossesFilter(final String geometryAttributeName, final IFeatureGeometry searchGeometry) {
        return new GeometryFilter(geometryAttributeName, GeometryOperator.CROSSES, searchGeometry);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    private final String          m_geometryAttributeName;
    private final IFeatureGeometry  m_searchGeometry;
    private final GeometryOperator  m_operator;
}
