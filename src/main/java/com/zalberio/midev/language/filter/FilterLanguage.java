/*
 * Describes a filter query language and provides static helpers used when planning a FilterSearch.
 * The helpers expand "*" select entries into the full attribute list and map each IFilter subtype
 * to the IFilterCapability it needs. They check a search or filter tree against the capabilities a
 * provider declares, and collect the attribute names a filter tree reads. Capabilities are looked
 * up in a map keyed by the single shared instance, so every lookup depends on getInstance always
 * returning the same object. The class keeps no mutable state; all helpers are static and work
 * only on their arguments.
 */
package com.zalberio.midev.language.filter;

import com.zalberio.midev.feature.IAttributeDefinition;
import com.zalberio.midev.feature.util.AttributeDefinitionCollection;
import com.zalberio.midev.language.ILanguage;
import com.zalberio.midev.language.ILanguageCapabilities;
import com.zalberio.midev.language.ISearch;
import com.zalberio.midev.language.UnsupportedFilterException;
import com.zalberio.midev.language.filter.DistanceToEdge.DistanceToEdgeFilter;
import com.zalberio.midev.language.filter.DistanceToEdge.DistanceToEdgeFilterCapability;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

@PublicAPI
public final class FilterLanguage implements ILanguage
{
    @Override
    public String getName() {
        return LANGUAGE_NAME;
    }

    /**
     * Always returns the same instance, and the class does not override equals or hashCode.
     * Capability maps therefore find their FilterLanguage entry by identity, which is what isValid
     * and getFilterCapabilities depend on.
     */
    public static ILanguage getInstance() {
        return SINGLETON;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static boolean hasWildcards(final SelectList selectList) {
        // Matches any entry whose name ends with "*", so both "*" and a qualified "t.*" count; an
        // empty select list yields false.
        for (QueryAttribute attribute : selectList) {
            if (attribute.getAttributeName().endsWith("*")) {
                return true;
            }

        }

        return false;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    private static SelectList expandWildcard(final SelectList selectList, final AttributeDefinitionCollection attributes) {
        // Every entry ending in "*" is treated as the wildcard, so a qualified form such as "t.*"
        // is expanded the same way as "*".
        return expandWildcardAttribute(selectList, "*", attributes);
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    private static SelectList expandWildcardAttribute(final SelectList selectList, final String wildcardAttribute, final AttributeDefinitionCollection attributes) {
        final SelectList expandedList = new SelectList();

        // Builds a new list and leaves the input untouched. Each wildcard entry is replaced by
        // every attribute definition name, without aliases, at the wildcard's position. Other
        // entries keep their alias. Example: ["*", NAME as N] with definitions [ID, GEOM] becomes
        // [ID, GEOM, NAME as N].
        for (QueryAttribute attribute : selectList) {
            if (attribute.getAttributeName().endsWith(wildcardAttribute)) {
                for (IAttributeDefinition attributeDefinition : attributes) {
                    expandedList.add(attributeDefinition.getName());
                }
            } else {
                expandedList.add(attribute.getAttributeName(), attribute.getAlias());
            }

        }

        return expandedList;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static FilterSearch expandFilterSearch(final FilterSearch filterSearch, final AttributeDefinitionCollection attributes) {
        // Without a wildcard the very same FilterSearch instance is returned, so callers may get
        // their argument back rather than a copy.
        if (!hasWildcards(filterSearch.getSelectList())) {
            return filterSearch;
        }

        // Only the select list is rebuilt; the filter object and the ordering, limit and offset
        // values are passed through by reference into the new search.
        return new FilterSearch(expandWildcard(filterSearch.getSelectList(), attributes),
                                filterSearch.getFilter(),
                                filterSearch.getOrderBy(),
                                filterSearch.getOrderByDirection(),
                                filterSearch.getLimit(),
                                filterSearch.getOffset());
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static boolean isValid(final Map<ILanguage,ILanguageCapabilities> capabilities,
                                  final ISearch                              search)
    {
        // Both checks throw rather than return false, so a map without a FilterLanguage entry or a
        // non-filter search is treated as a caller error, not as an unsupported query.
        if (!capabilities.containsKey(FilterLanguage.getInstance()))
            throw new RuntimeException("");

        if (!(search instanceof FilterSearch))
            throw new RuntimeException("");

        // The map value is cast to FilterCapabilities, so the entry registered under this language
        // must be of that type.
        return FilterSearch.isSupported((FilterSearch)search, (FilterCapabilities)capabilities.get(FilterLanguage.getInstance()));
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static FilterCapabilities getFilterCapabilities(final Map<ILanguage,ILanguageCapabilities> supportedLanguages) {
        ArgumentValidator.assertNotNullReference("supportedLanguages", supportedLanguages);

        // A map without a FilterLanguage entry yields the shared empty capabilities object below
        // instead of null, so callers can query it without a null check.
        final FilterCapabilities filterCapabilities = (FilterCapabilities)supportedLanguages.get(FilterLanguage.getInstance());

        return (filterCapabilities == null) ? FilterLanguage.EMPTY_FILTER_CAPABILITIES : filterCapabilities;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static boolean isSupported(final IFilter filter, final IFilterCapabilitiesSupport filterCapabilities) {
        ArgumentValidator.assertNotNullReference("filter", filter);
        ArgumentValidator.assertNotNullReference("filterCapabilities", filterCapabilities);

        // The filter's own capability is checked first, so a logical node whose operator is
        // unsupported fails before any operand is visited.
        if (!filterCapabilities.isSupported(toFilterCapability(filter))) {
            return false;
        }

        if (filter instanceof LogicalFilter)
        {
            final LogicalFilter logicalFilter = (LogicalFilter)filter;

            // Operands are recursed into only for operators other than NOT; a NOT node is judged
            // by its own capability alone.
            if (logicalFilter.getLogicalOperator() != LogicalOperator.NOT)
            {
                boolean bHasSpatial    = false;
                boolean bHasNonSpatial = false;

                for (IFilter operand : logicalFilter.getOperands())
                {
                    if (!isSupported(operand, filterCapabilities)) {
                        return false;
                    }

                    // Nested logical operands are still checked recursively above but do not set
                    // the spatial flags here. Mixing is judged per level: AND(geometry test,
                    // OR(attribute test)) sees only one kind at each level.
                    if (operand instanceof LogicalFilter) {
                        continue;
                    }

                    bHasSpatial    |=  operand.isSpatial();
                    bHasNonSpatial |= !operand.isSpatial();
                }

                // Example: AND(GeometryFilter, X) where X.isSpatial() is false sets both flags, so
                // the search is rejected unless MixedSpatialAndNonSpatialFilterCapability is
                // declared.
                if (bHasSpatial && bHasNonSpatial && !filterCapabilities.isSupported(new MixedSpatialAndNonSpatialFilterCapability())) {
                    return false;
                }
            }
        }

        return true;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static IFilterCapability toFilterCapability(final IFilter filter) {
        // Dispatches on the runtime type to the typed overloads below, testing the types in a
        // fixed order; a new IFilter subtype must be added here and in getRequiredAttributes or it
        // reaches the exception.
        if (filter instanceof AttributeFilter) {
            return toFilterCapability((AttributeFilter)filter);
        }

        if (filter instanceof AttributeJoinFilter) {
            return toFilterCapability((AttributeJoinFilter)filter);
        }

        if (filter instanceof BetweenFilter) {
            return toFilterCapability((BetweenFilter)filter);
        }

        if (filter instanceof DistanceFilter) {
            return toFilterCapability((DistanceFilter)filter);
        }

        if (filter instanceof EnvelopeFilter) {
            return toFilterCapability((EnvelopeFilter)filter);
        }

        if (filter instanceof GeometryFilter) {
            return toFilterCapability((GeometryFilter)filter);
        }

        if (filter instanceof GeometryJoinFilter) {
            return toFilterCapability((GeometryJoinFilter)filter);
        }

        if (filter instanceof InListFilter) {
            return toFilterCapability((InListFilter)filter);
        }

        if (filter instanceof IsNullFilter) {
            return toFilterCapability((IsNullFilter)filter);
        }

        if (filter instanceof KeyFilter) {
            return toFilterCapability((KeyFilter)filter);
        }

        if (filter instanceof LikeFilter) {
            return toFilterCapability((LikeFilter)filter);
        }

        if (filter instanceof LogicalFilter) {
            return toFilterCapability((LogicalFilter)filter);
        }

        if (filter instanceof NearestFilter) {
            return toFilterCapability((NearestFilter)filter);
        }

        if (filter instanceof DistanceToEdgeFilter) {
            return toFilterCapability((DistanceToEdgeFilter)filter);
        }
        // The exception message carries the class of the unmatched filter.
        throw new UnsupportedFilterException(filter.getClass().toString());
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static AttributeFilterCapability toFilterCapability(final AttributeFilter attributeFilter) {
        ArgumentValidator.assertNotNullReference("attributeFilter", attributeFilter);

        return AttributeFilterCapability.build(attributeFilter.getFilterOperator());
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static AttributeJoinFilterCapability toFilterCapability(final AttributeJoinFilter attributeJoinFilter) {
        ArgumentValidator.assertNotNullReference("attributeJoinFilter", attributeJoinFilter);

        return AttributeJoinFilterCapability.build(attributeJoinFilter.getFilterOperator());
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static BetweenFilterCapability toFilterCapability(final BetweenFilter betweenFilter) {
        ArgumentValidator.assertNotNullReference("betweenFilter", betweenFilter);

        return new BetweenFilterCapability();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static DistanceFilterCapability toFilterCapability(final DistanceFilter distanceFilter) {
        ArgumentValidator.assertNotNullReference("distanceFilter", distanceFilter);


        return DistanceFilterCapability.build(distanceFilter.getDistanceFilterType());
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static EnvelopeFilterCapability toFilterCapability(final EnvelopeFilter envelopeFilter) {
        ArgumentValidator.assertNotNullReference("envelopeFilter", envelopeFilter);

        // Returns one shared capability instance instead of a new object per call, unlike most
        // overloads here.
        return FilterLanguage.ENVELOPE_FILTER_CAPABILITY;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static GeometryFilterCapability toFilterCapability(final GeometryFilter geometryFilter) {
        ArgumentValidator.assertNotNullReference("geometryFilter", geometryFilter);

        return GeometryFilterCapability.build(geometryFilter.getGeometryOperator());
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static GeometryJoinFilterCapability toFilterCapability(final GeometryJoinFilter geometryFilter) {
        ArgumentValidator.assertNotNullReference("geometryFilter", geometryFilter);

        return GeometryJoinFilterCapability.build(geometryFilter.getGeometryOperator());
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static InListFilterCapability toFilterCapability(final InListFilter inListFilter) {
        ArgumentValidator.assertNotNullReference("inListFilter", inListFilter);

        return new InListFilterCapability();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static IsNullFilterCapability toFilterCapability(final IsNullFilter isNullFilter) {
        ArgumentValidator.assertNotNullReference("IsNullFilter", isNullFilter);

        return new IsNullFilterCapability();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static KeyFilterCapability toFilterCapability(final KeyFilter keyFilter) {
        ArgumentValidator.assertNotNullReference("KeyFilter", keyFilter);

        return new KeyFilterCapability();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static LikeFilterCapability toFilterCapability(final LikeFilter likeFilter) {
        ArgumentValidator.assertNotNullReference("LikeFilter", likeFilter);

        return new LikeFilterCapability();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static LogicalFilterCapability toFilterCapability(final LogicalFilter logicalFilter) {
        ArgumentValidator.assertNotNullReference("logicalFilter", logicalFilter);

        return LogicalFilterCapability.build(logicalFilter.getLogicalOperator());
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static NearestFilterCapability toFilterCapability(final NearestFilter nearestFilter) {
        ArgumentValidator.assertNotNullReference("NearestFilter", nearestFilter);

        return new NearestFilterCapability();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static DistanceToEdgeFilterCapability toFilterCapability(final DistanceToEdgeFilter filter) {
        ArgumentValidator.assertNotNullReference("filter", filter);

        return new DistanceToEdgeFilterCapability();
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static Set<String> getRequiredAttributes(IFilter filter) {
        // A null filter yields an immutable empty set, while any non-null filter yields a new
        // mutable HashSet.
        if (filter == null) {
            return Collections.emptySet();
        }

        final Set<String> requiredAttributes = new HashSet<String>(1);
        final List<IFilter> filters = new LinkedList<IFilter>();

        filters.add(filter);

        // Breadth-first walk: logical nodes push their operands onto the end of the queue and leaf
        // filters add their attribute names. Example: AND(Attribute on NAME, OR(Like on NAME,
        // Geometry on GEOM)) gives {NAME, GEOM}, with the duplicate name collapsed by the set.
        while (!filters.isEmpty()) {
            filter = filters.remove(0);

            if (filter instanceof LogicalFilter) {
                filters.addAll(((LogicalFilter)filter).getOperands());
            } else if (filter instanceof AttributeFilter) {
                requiredAttributes.add(((AttributeFilter)filter).getAttributeName());
            } else if (filter instanceof AttributeJoinFilter) {
                requiredAttributes.add(((AttributeJoinFilter)filter).getLeftAttributeName());
                requiredAttributes.add(((AttributeJoinFilter)filter).getRightAttributeName());
            } else if (filter instanceof BetweenFilter) {
                requiredAttributes.add(((BetweenFilter)filter).getAttributeName());
            } else if (filter instanceof DistanceFilter) {
                requiredAttributes.add(((DistanceFilter)filter).getGeometryAttributeName());
            } else if (filter instanceof EnvelopeFilter) {
                requiredAttributes.add(((EnvelopeFilter)filter).getGeometryAttributeName());
            } else if (filter instanceof GeometryFilter) {
                requiredAttributes.add(((GeometryFilter)filter).getGeometryAttributeName());
            } else if (filter instanceof GeometryJoinFilter) {
                requiredAttributes.add(((GeometryJoinFilter)filter).getLeftAttributeName());
                requiredAttributes.add(((GeometryJoinFilter)filter).getRightAttributeName());
            } else if (filter instanceof InListFilter) {
                requiredAttributes.add(((InListFilter)filter).getAttributeName());
            } else if (filter instanceof IsNullFilter) {
                requiredAttributes.add(((IsNullFilter)filter).getAttributeName());
            } else if (filter instanceof LikeFilter) {
                requiredAttributes.add(((LikeFilter)filter).getAttributeName());
            } else if (filter instanceof NearestFilter) {
                requiredAttributes.add(((NearestFilter)filter).getGeometryAttributeName());
            } else if (filter instanceof KeyFilter) {
                // Empty block. KeyFilter doesn't directly add a required attribute.
            } else if (filter instanceof DistanceToEdgeFilter) {
                // For this filter the attribute read is its target geometry column.
                requiredAttributes.add(((DistanceToEdgeFilter)filter).getTargetGeometryColumnName());
            } else {
                throw new UnsupportedFilterException(filter.getClass().toString());
            }
        }

        return requiredAttributes;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    @PrivateAPI
    public static Set<String> unaliasAttributeNames(final SelectList selectList, final Collection<String> attributeList) {
        // Example: select list [NAME as N] and input ["n", "ID"] give {NAME, ID}. Names that are
        // not aliases pass through unchanged, and two aliases of the same attribute collapse into
        // one entry.
        final Set<String> unaliasedAttributeNames = new HashSet<String>(attributeList.size());

        for (String attributeName : attributeList) {
            String unaliasedAttributeName = attributeName;

            for (QueryAttribute queryAttribute : selectList) {
                final String alias = queryAttribute.getAlias();

                // Alias matching ignores case and stops at the first matching entry, so if two
                // entries share an alias the earlier one wins.
                if (alias != null && alias.compareToIgnoreCase(attributeName) == 0) {
                    unaliasedAttributeName = queryAttribute.getAttributeName();

                    break;
                }

            }

            unaliasedAttributeNames.add(unaliasedAttributeName);
        }

        return unaliasedAttributeNames;
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    private FilterLanguage() {
    }

    //////////////////////////////////////////////////////////////////////////////////////////////////

    private static final FilterCapabilities  EMPTY_FILTER_CAPABILITIES = new FilterCapabilities.Builder().build();
    /**
     * Static fields initialise in textual order; the empty capabilities object is built before the
     * singleton exists.
     */
    private static final FilterLanguage      SINGLETON                 = new FilterLanguage();

    private static final String LANGUAGE_NAME = "FilterLanguage";

    /**
     * Shared because EnvelopeFilterCapability takes no parameters from the filter.
     */
    private static final EnvelopeFilterCapability ENVELOPE_FILTER_CAPABILITY = new EnvelopeFilterCapability();
}
