package com.zalberio.midev.language.filter;

import com.zalberio.midev.language.ILanguage;
import com.zalberio.midev.language.ILanguageCapabilities;
import com.zalberio.midev.language.aggregation.AggregatingOperation;
import com.zalberio.midev.language.aggregation.AggregatingQueryAttribute;
import com.zalberio.midev.language.aggregation.AggregationCapabilities;
import com.zalberio.midev.language.aggregation.AggregationLanguage;
import com.zalberio.midev.language.filter.DistanceToEdge.DistanceToEdgeFilterCapability;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.OrderByDirection;
import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

import java.util.HashMap;
import java.util.Map;

/**
 * Describes the filter related capabilities of an ILanguageDataSource.
 */
@PublicAPI
public final class FilterCapabilities implements ILanguageCapabilities, IFilterCapabilitiesSupport {
    /**
     * Keyed by capability class, and each value is expected to be an instance of its key. The map
     * is only read after construction, so an instance does not change once built.
     */
    private final Map<Class<? extends IFilterCapability>, IFilterCapability> m_capabilities;

    private FilterCapabilities(final Map<Class<? extends IFilterCapability>, IFilterCapability> capabilities) {
        // Copies the map, so later changes to a Builder's map, or to the map built by
        // intersection, do not reach this instance. Only the map is copied; the capability objects
        // are shared.
        m_capabilities = new HashMap<Class<? extends IFilterCapability>, IFilterCapability>(capabilities);
    }

    /**
     * Returns false when no OrderByFilterCapability is present. Otherwise the stored capability
     * decides whether it covers the single-direction capability built from direction.
     */
    @PrivateAPI
    public static boolean isSupported(final OrderByDirection direction, final FilterCapabilities filterCapabilities) {
        return filterCapabilities.supportsFilterCapability(OrderByFilterCapability.class)
                && filterCapabilities.isSupported(OrderByFilterCapability.valueOf(direction));
    }

    /**
     * Checks whether the provided aggregating query attribute is supported by the provided AggregationCapabilities.
     * Whenever the provided query attribute has an AggregatingOperation of NONE, it is supported.
     */
    @PrivateAPI
    public static boolean isSupported(final AggregatingQueryAttribute queryAttribute,
                                         final AggregationCapabilities aggregationCapabilities) {
        final AggregatingOperation aggregatingOperation = queryAttribute.getAggregatingOperation();
        // NONE is accepted without consulting aggregationCapabilities, so toCapability is only
        // called for a real aggregating operation.
        return (aggregatingOperation == AggregatingOperation.NONE
                || aggregationCapabilities.isSupported(AggregationLanguage.toCapability(aggregatingOperation)));
    }

    /** {@inheritDoc} */
    @Override
    public ILanguage getLanguage() {
        return FilterLanguage.getInstance();
    }

    /** @return null if AttributeFilter not supported. */
    public AttributeFilterCapability getAttributeFilterCapability() {
        // Each getter casts the value stored under its own class key. Values set through the
        // Builder always match their key. A value put by intersection must be of its key's class,
        // or the cast throws ClassCastException.
        return (AttributeFilterCapability) m_capabilities.get(AttributeFilterCapability.class);
    }

    /**
     * @return null if AttributeJoinFilter not supported.
     * @suppress
     * */
    @PrivateAPI
    public AttributeJoinFilterCapability getAttributeJoinFilterCapability() {
        return (AttributeJoinFilterCapability) m_capabilities.get(AttributeJoinFilterCapability.class);
    }

    /** @return null if BetweenFilter not supported. */
    public BetweenFilterCapability getBetweenFilterCapability() {
        return (BetweenFilterCapability) m_capabilities.get(BetweenFilterCapability.class);
    }

    /** @return null if DistanceFilter not supported. */
    public DistanceFilterCapability getDistanceFilterCapability() {
        return (DistanceFilterCapability) m_capabilities.get(DistanceFilterCapability.class);
    }

    /** @return null if EnvelopeFilter not supported. */
    public EnvelopeFilterCapability getEnvelopeFilterCapability() {
        return (EnvelopeFilterCapability) m_capabilities.get(EnvelopeFilterCapability.class);
    }

    /** @return null if GeometryFilter not supported. */
    public GeometryFilterCapability getGeometryFilterCapability() {
        return (GeometryFilterCapability) m_capabilities.get(GeometryFilterCapability.class);
    }

    /**
     * @return null if GeometryJoinFilter not supported.
     * @suppress
     * */
    @PrivateAPI
    public GeometryJoinFilterCapability getGeometryJoinFilterCapability() {
        return (GeometryJoinFilterCapability) m_capabilities.get(GeometryJoinFilterCapability.class);
    }

    /** @return null if InListFilter not supported. */
    public InListFilterCapability getInListFilterCapability() {
        return (InListFilterCapability) m_capabilities.get(InListFilterCapability.class);
    }

    /**
     * Returns null when IsNullFilter is not supported, like the other getters.
     */
    public IsNullFilterCapability getIsNullFilterCapability() {
        return (IsNullFilterCapability) m_capabilities.get(IsNullFilterCapability.class);
    }

    /**
     * @return null if KeyFilter not supported.
     * @suppress
     * */
    @PrivateAPI
    public KeyFilterCapability getKeyFilterCapability() {
        return (KeyFilterCapability) m_capabilities.get(KeyFilterCapability.class);
    }

    /** @return null if LikeFilter not supported. */
    public LikeFilterCapability getLikeFilterCapability() {
        return (LikeFilterCapability) m_capabilities.get(LikeFilterCapability.class);
    }

    /**
     * Returns null when LogicalFilter is not supported, like the other getters.
     */
    public LogicalFilterCapability getLogicalFilterCapability() {
        return (LogicalFilterCapability) m_capabilities.get(LogicalFilterCapability.class);
    }

    /** @return null if NearestFilter not supported. */
    public NearestFilterCapability getNearestFilterCapability() {
        return (NearestFilterCapability) m_capabilities.get(NearestFilterCapability.class);
    }

    /** @return null if OrderByFilterCapability not supported. */
    public OrderByFilterCapability getOrderByFilterCapability() {
        return (OrderByFilterCapability) m_capabilities.get(OrderByFilterCapability.class);
    }

    /** @return null if LimitFilterCapability not supported. */
    public LimitFilterCapability getLimitFilterCapability() {
        return (LimitFilterCapability) m_capabilities.get(LimitFilterCapability.class);
    }

    /** @return null if OffsetFilterCapability not supported. */
    public OffsetFilterCapability getOffsetFilterCapability() {
        return (OffsetFilterCapability) m_capabilities.get(OffsetFilterCapability.class);
    }

    /** @return null if MixedSpatialAndNonSpatialFilterCapability not supported. */
    public MixedSpatialAndNonSpatialFilterCapability getMixedSpatialAndNonSpatialFilterCapability() {
        return (MixedSpatialAndNonSpatialFilterCapability) m_capabilities.get(
                MixedSpatialAndNonSpatialFilterCapability.class);
    }

    /** @return distanceToEdgeFilterCapability or null if not supported */
    public DistanceToEdgeFilterCapability getDistanceToEdgeFilterCapability() {
        return (DistanceToEdgeFilterCapability)m_capabilities.get(DistanceToEdgeFilterCapability.class);
    }

    /**
     * Gets the intersection of the current set FilterCapabilities and a given set of FilterCapabilities.
     * The returned FilterCapabilities object will contain IFilterCapability objects only if the current and
     * provided FilterCapabilities objects both have the IFilterCapability.  If the current FilterCapabilities
     * includes a particular IFilterCapability, but the provided FilterCapabilities does not, then the
     * respective IFilterCapability will not be included in the returned FilterCapabilities. Classes
     * encapsulated by IFilterCapability will be intersected with each other and that result will be included in
     * the returned FilterCapabilities.
     * @param filterCapabilities the FilterCapabilities to calculate the intersection
     * @return the logical intersection of the current and provided FilterCapabilities.
     *
     * @suppress
     */
    @PrivateAPI
    public FilterCapabilities intersection(final FilterCapabilities filterCapabilities) {
        // Only the keys of this instance are visited, so a capability held only by the argument
        // never appears in the result. A key is kept when both sides hold a value for it and their
        // own intersection is non-null. A null per-capability intersection drops the key. Example:
        // this {Like, InList} and argument {InList, Nearest} give a result holding InList at most.
        final Map<Class<? extends IFilterCapability>, IFilterCapability> newCapabilities
                = new HashMap<Class<? extends IFilterCapability>, IFilterCapability>();
        for (final Map.Entry<Class<? extends IFilterCapability>, IFilterCapability> entry
                : m_capabilities.entrySet()) {
            final Class<? extends IFilterCapability> thisFilterCapabilityClass = entry.getKey();
            final IFilterCapability thisFilterCapability = entry.getValue();
            // The argument must not be null, since its map is read directly.
            final IFilterCapability thatFilterCapability = filterCapabilities.m_capabilities.get(
                    thisFilterCapabilityClass);
            if (thatFilterCapability != null) {
                final IFilterCapability intersection = thisFilterCapability.intersection(thatFilterCapability);
                if (intersection != null) {
                    newCapabilities.put(thisFilterCapabilityClass, intersection);
                }
            }
        }
        // Built through the copying constructor, so the result shares no map with either operand.
        return new FilterCapabilities(newCapabilities);
    }

    /**
     * Checks whether this FilterCapabilities object supports at least a part of a particular IFilterCapability.
     * @param desiredCapability the Class of the desired IFilterCapability
     * @return true if supported; false otherwise.
     *
     * @suppress
     */
    @Override
    @PrivateAPI
    public boolean supportsFilterCapability(final Class<? extends IFilterCapability> desiredCapability) {
        // A key mapped to null counts as unsupported, the same as a missing key.
        return FilterCapabilitiesSupportUtilities.supportsFilterCapability(m_capabilities, desiredCapability);
    }

    /**
     * Checks whether this FilterCapabilities object supports all of a particular IFilterCapability.
     * @param desiredCapability the desired IFilterCapability
     * @return true if supported; false otherwise.
     *
     * @suppress
     */
    @Override
    @PrivateAPI
    public boolean isSupported(final IFilterCapability desiredCapability) {
        // Delegates both the presence check and the coverage check to the stored capability of the
        // same class.
        return FilterCapabilitiesSupportUtilities.isSupported(m_capabilities, desiredCapability);
    }


    /**
     * Convenience method to extract the FilterCapabilities from a map capabilities of different languages
     *
     * @param capabilities a Map of ILanguage to ILanguageCapabilities.
     * @return the associated FilterCapabilities, will be null if none currently associated
     *
     * @suppress
     */
    @PrivateAPI
    public static FilterCapabilities getCapabilities(final Map<ILanguage, ILanguageCapabilities> capabilities){
        // Returns null when the map has no entry for the filter language. A value of another
        // capabilities type under that key throws ClassCastException.
        return (FilterCapabilities)capabilities.get(FilterLanguage.getInstance());
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Compares classes exactly. Because the class is final, this gives the same answer as
        // instanceof for non-null arguments.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final FilterCapabilities that = (FilterCapabilities) o;

        // Equality relies on the capability objects' own equals. A key mapped to null and an
        // absent key compare unequal, although both read as not supported.
        return m_capabilities.equals(that.m_capabilities);

    }

    @Override
    public int hashCode() {
        // Uses only the map, matching equals.
        return m_capabilities.hashCode();
    }

    // Builder

    public static final class Builder {
        /**
         * Setters overwrite any earlier value for the same class, so the last call wins.
         */
        private final Map<Class<? extends IFilterCapability>, IFilterCapability> m_capabilities;

        public Builder() {
            m_capabilities = new HashMap<Class<? extends IFilterCapability>, IFilterCapability>(18);
        }

        /**
         * A builder constructor for FilterCapabilities.
         * Using this constructor allows a builder to be initialized with the capabilities of an existing
         * FilterCapabilities instance.
         * There is no harm in using this constructor and then overriding capabilities, but it is very easy
         * to mistakenly have conflicting capabilities.
         *
         * @param filterCapabilities an existing FilterCapabilities to construct a new one from
         */
        public Builder(final FilterCapabilities filterCapabilities) {
            // Rejects a null source before its map is read.
            ArgumentValidator.assertNotNullReference("filterCapabilities", filterCapabilities);
            // Copies the source map, so setters on this Builder leave the source
            // FilterCapabilities unchanged.
            m_capabilities = new HashMap<Class<? extends IFilterCapability>, IFilterCapability>(filterCapabilities.m_capabilities);
        }

        /** @return null if AttributeFilter not supported. */
        public AttributeFilterCapability getAttributeFilterCapability() {
            return (AttributeFilterCapability) m_capabilities.get(AttributeFilterCapability.class);
        }

        /**
         * @return null if AttributeJoinFilter not supported.
         * @suppress
         * */
        @PrivateAPI
        public AttributeJoinFilterCapability getAttributeJoinFilterCapability() {
            return (AttributeJoinFilterCapability) m_capabilities.get(AttributeJoinFilterCapability.class);
        }

        /** @return null if BetweenFilter not supported. */
        public BetweenFilterCapability getBetweenFilterCapability() {
            return (BetweenFilterCapability) m_capabilities.get(BetweenFilterCapability.class);
        }

        /** @return null if DistanceFilter not supported. */
        public DistanceFilterCapability getDistanceFilterCapability() {
            return (DistanceFilterCapability) m_capabilities.get(DistanceFilterCapability.class);
        }

        /** @return null if EnvelopeFilter not supported. */
        public EnvelopeFilterCapability getEnvelopeFilterCapability() {
            return (EnvelopeFilterCapability) m_capabilities.get(EnvelopeFilterCapability.class);
        }

        /** @return null if GeometryFilter not supported. */
        public GeometryFilterCapability getGeometryFilterCapability() {
            return (GeometryFilterCapability) m_capabilities.get(GeometryFilterCapability.class);
        }

        /**
         * @return null if GeometryJoinFilter not supported.
         * @suppress
         * */
        @PrivateAPI
        public GeometryJoinFilterCapability getGeometryJoinFilterCapability() {
            return (GeometryJoinFilterCapability) m_capabilities.get(GeometryJoinFilterCapability.class);
        }

        /** @return null if InListFilter not supported. */
        public InListFilterCapability getInListFilterCapability() {
            return (InListFilterCapability) m_capabilities.get(InListFilterCapability.class);
        }

        /**
         * Returns null when IsNullFilter is not supported.
         */
        public IsNullFilterCapability getIsNullFilterCapability() {
            return (IsNullFilterCapability) m_capabilities.get(IsNullFilterCapability.class);
        }

        /**
         * @return null if KeyFilter not supported.
         * @suppress
         * */
        @PrivateAPI
        public KeyFilterCapability getKeyFilterCapability() {
            return (KeyFilterCapability) m_capabilities.get(KeyFilterCapability.class);
        }

        /** @return null if LikeFilter not supported. */
        public LikeFilterCapability getLikeFilterCapability() {
            return (LikeFilterCapability) m_capabilities.get(LikeFilterCapability.class);
        }

        /**
         * Returns null when LogicalFilter is not supported.
         */
        public LogicalFilterCapability getLogicalFilterCapability() {
            return (LogicalFilterCapability) m_capabilities.get(LogicalFilterCapability.class);
        }

        /** @return null if NearestFilter not supported. */
        public NearestFilterCapability getNearestFilterCapability() {
            return (NearestFilterCapability) m_capabilities.get(NearestFilterCapability.class);
        }

        /** @return null if OrderByFilterCapability not supported. */
        public OrderByFilterCapability getOrderByFilterCapability() {
            return (OrderByFilterCapability) m_capabilities.get(OrderByFilterCapability.class);
        }

        /** @return null if LimitFilterCapability not supported. */
        public LimitFilterCapability getLimitFilterCapability() {
            return (LimitFilterCapability) m_capabilities.get(LimitFilterCapability.class);
        }

        /** @return null if OffsetFilterCapability not supported. */
        public OffsetFilterCapability getOffsetFilterCapability() {
            return (OffsetFilterCapability) m_capabilities.get(OffsetFilterCapability.class);
        }

        /** @return null if MixedSpatialAndNonSpatialFilterCapability not supported. */
        public MixedSpatialAndNonSpatialFilterCapability getMixedSpatialAndNonSpatialFilterCapability() {
            return (MixedSpatialAndNonSpatialFilterCapability) m_capabilities.get(
                    MixedSpatialAndNonSpatialFilterCapability.class);
        }

        /** @return null if DistanceToEdgeFilterCapability not supported. */
        public DistanceToEdgeFilterCapability getDistanceToEdgeFilterCapability() {
            return (DistanceToEdgeFilterCapability)m_capabilities.get(DistanceToEdgeFilterCapability.class);
        }

        /**
         * Passing null stores a null value, which the getters and supportsFilterCapability treat
         * as not supported.
         */
        public Builder setAttributeFilterCapability(final AttributeFilterCapability attributeFilterCapability) {
            m_capabilities.put(AttributeFilterCapability.class, attributeFilterCapability);
            return this;
        }

        /** @suppress */
        @PrivateAPI
        public Builder setAttributeJoinFilterCapability(final AttributeJoinFilterCapability attributeJoinFilterCapability) {
            m_capabilities.put(AttributeJoinFilterCapability.class, attributeJoinFilterCapability);
            return this;
        }

        public Builder setBetweenFilterCapability(final BetweenFilterCapability betweenFilterCapability) {
            m_capabilities.put(BetweenFilterCapability.class, betweenFilterCapability);
            return this;
        }

        public Builder setDistanceFilterCapability(final DistanceFilterCapability distanceFilterCapability) {
            m_capabilities.put(DistanceFilterCapability.class, distanceFilterCapability);
            return this;
        }

        public Builder setEnvelopeFilterCapability(final EnvelopeFilterCapability envelopeFilterCapability) {
            m_capabilities.put(EnvelopeFilterCapability.class, envelopeFilterCapability);
            return this;
        }

        public Builder setGeometryFilterCapability(final GeometryFilterCapability geometryFilterCapability) {
            m_capabilities.put(GeometryFilterCapability.class, geometryFilterCapability);
            return this;
        }

        /** @suppress */
        @PrivateAPI
        public Builder setGeometryJoinFilterCapability(final GeometryJoinFilterCapability geometryJoinFilterCapability) {
            m_capabilities.put(GeometryJoinFilterCapability.class, geometryJoinFilterCapability);
            return this;
        }

        public Builder setInListFilterCapability(final InListFilterCapability inListFilterCapability) {
            m_capabilities.put(InListFilterCapability.class, inListFilterCapability);
            return this;
        }

        public Builder setIsNullFilterCapability(final IsNullFilterCapability isNullFilterCapability) {
            m_capabilities.put(IsNullFilterCapability.class, isNullFilterCapability);
            return this;
        }

        /** @suppress */
        @PrivateAPI
        public Builder setKeyFilterCapability(final KeyFilterCapability keyFilterCapability) {
            m_capabilities.put(KeyFilterCapability.class, keyFilterCapability);
            return this;
        }

        public Builder setLikeFilterCapability(final LikeFilterCapability likeFilterCapability) {
            m_capabilities.put(LikeFilterCapability.class, likeFilterCapability);
            return this;
        }

        public Builder setLogicalFilterCapability(final LogicalFilterCapability logicalFilterCapability) {
            m_capabilities.put(LogicalFilterCapability.class, logicalFilterCapability);
            return this;
        }

        public Builder setNearestFilterCapability(final NearestFilterCapability nearestFilterCapability) {
            m_capabilities.put(NearestFilterCapability.class, nearestFilterCapability);
            return this;
        }

        public Builder setOrderByFilterCapability(final OrderByFilterCapability orderByFilterCapability) {
            m_capabilities.put(OrderByFilterCapability.class, orderByFilterCapability);
            return this;
        }

        public Builder setLimitFilterCapability(final LimitFilterCapability limitFilterCapability) {
            m_capabilities.put(LimitFilterCapability.class, limitFilterCapability);
            return this;
        }

        public Builder setOffsetFilterCapability(final OffsetFilterCapability offsetFilterCapability) {
            m_capabilities.put(OffsetFilterCapability.class, offsetFilterCapability);
            return this;
        }

        public Builder setMixedSpatialAndNonSpatialFilterCapability(
                final MixedSpatialAndNonSpatialFilterCapability mixedSpatialAndNonSpatialFilterCapability) {
            m_capabilities.put(MixedSpatialAndNonSpatialFilterCapability.class, mixedSpatialAndNonSpatialFilterCapability);
            return this;
        }

        public Builder setDistanceToEdgeFilterCapability(final DistanceToEdgeFilterCapability capability) {
            m_capabilities.put(DistanceToEdgeFilterCapability.class, capability);
             return this;
        }

        public FilterCapabilities build() {
            // The constructor copies the map. This Builder can keep being changed and built again
            // without affecting instances already built.
            return new FilterCapabilities(m_capabilities);
        }
    }
}
