/*
 * Groups the distance-to-edge filter and its capability in one holder that cannot be instantiated.
 * The filter validates a non-empty target column name, a non-null source geometry and a non-null
 * distance, then keeps them unchanged, and always reports itself as spatial. The capability holds
 * no state: all instances are equal and it supports any desired capability of its own class.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.unit.Length;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

/**
 * The distance to edge filter (as MI_DistanceToEdge) and its capability.
 */
@PublicAPI
public final class DistanceToEdge {

    /**
     * The private constructor means only the nested classes are ever created.
     */
    private DistanceToEdge() {
    }

    /**
     * Selects the features whose target geometry column lies within a distance of the edge of a
     * source geometry.
     */
    @PublicAPI
    public static final class DistanceToEdgeFilter implements IFilter {

        private final String m_targetGeometryColumnName;

        private final IFeatureGeometry m_sourceGeometry;

        private final Length m_distance;

        public DistanceToEdgeFilter(String targetGeometryColumnName, IFeatureGeometry sourceGeometry, Length distance) {
            // All checks run before any field is set, and an empty column name is refused as well
            // as a null one.
            ArgumentValidator.assertNotEmptyString("targetGeometryColumnName", targetGeometryColumnName);
            ArgumentValidator.assertNotNullReference("sourceGeometry", sourceGeometry);
            ArgumentValidator.assertNotNullReference("distance", distance);

            m_targetGeometryColumnName = targetGeometryColumnName;
            m_sourceGeometry = sourceGeometry;
            m_distance = distance;
        }

        public String getTargetGeometryColumnName() {
            return m_targetGeometryColumnName;
        }

        public IFeatureGeometry getSourceGeometry() {
            return m_sourceGeometry;
        }

        public Length getDistance() {
            return m_distance;
        }

        @Override
        public boolean isSpatial() {
            return true;
        }
    }

    @PublicAPI
    public static final class DistanceToEdgeFilterCapability implements IFilterCapability<DistanceToEdgeFilterCapability> {

        @PrivateAPI
        public DistanceToEdgeFilterCapability() {
        }

        @Override
        public boolean isSupported(IFilterCapability desiredCapability) {
            // A null desired capability fails the instanceof test, so the result is false rather
            // than an exception.
            return (desiredCapability instanceof DistanceToEdgeFilterCapability);
        }

        @Override
        @PrivateAPI
        public DistanceToEdgeFilterCapability intersection(DistanceToEdgeFilterCapability filterCapability) {
            // With no options to combine, intersecting with any argument, even null, gives this
            // capability unchanged.
            return this;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof DistanceToEdgeFilterCapability;
        }

        @Override
        public int hashCode() {
            // Hashing the class keeps hashCode consistent with equals, which treats every instance
            // as equal.
            return DistanceToEdgeFilterCapability.class.hashCode();
        }
    }
}
