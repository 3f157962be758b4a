package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.language.ILanguage;
import com.zalberio.midev.language.ILanguageCapabilities;
import com.zalberio.midev.language.filter.QueryAttribute;
import com.zalberio.midev.language.filter.SelectList;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PrivateAPI;
import com.zalberio.midev.util.PublicAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * This is a static class that represents the MapInfo Aggregation Language and
 * includes methods to test the language against a given capabilities
 * collection.
 *
 * Refer to the classes in this package for information on matching capabilities
 * with language elements
 */
@PublicAPI
public final class AggregationLanguage implements ILanguage {
	/**
	 * This is built once with every capability left null. getCapabilities returns it in place of
	 * null.
	 */
	private final static AggregationCapabilities EMPTY_CAPABILITIES = new AggregationCapabilitiesBuilder()
			.build();
	/**
	 * This is created eagerly and never replaced. getCapabilities uses it as the map key, and
	 * since no equals override is shown, the lookup matches by identity.
	 */
	private static final AggregationLanguage instance = new AggregationLanguage();

	/**
	 * Gets the singleton instance of this AggregationLanguage object.
	 *
	 * @return The singleton instance of this AggregationLanguage object.
	 */
	public static AggregationLanguage getInstance() {
		return instance;
	}

	private AggregationLanguage() {
	}

	@Override
	public String getName() {
		return "MapInfo Aggregation Language";
	}

	@PrivateAPI
	public static boolean isSupported(AggregatingOperation operation, AggregationCapabilities capabilities) {
		ArgumentValidator.assertNotNullReference("operation", operation);
		ArgumentValidator.assertNotNullReference("capabilities", capabilities);

		// NONE means a plain attribute with no aggregation, so it passes without consulting
		// capabilities. toCapability has no case for NONE and would throw.
		if (operation == AggregatingOperation.NONE) {
			return true;
		} else {
			return capabilities.isSupported(toCapability(operation));
		}
	}

	@PrivateAPI
	public static IAggregationCapability toCapability(AggregatingOperation operation) {
		ArgumentValidator.assertNotNullReference("operation", operation);

		// Any operation without a case below, NONE included, falls through to the exception after
		// the switch.
		switch (operation) {
			case AVG:
				return AvgAggregationCapability.getInstance();
			case COUNT_ALL:
				return CountAllAggregationCapability.getInstance();
			case COUNT_DISTINCT:
				return CountDistinctAggregationCapability.getInstance();
			case GROUP_BY:
				return GroupByAggregationCapability.getInstance();
			case MAX:
				return MaxAggregationCapability.getInstance();
			case MBR:
				return MbrAggregationCapability.getInstance();
			case MIN:
				return MinAggregationCapability.getInstance();
			case STDDEV:
				return StdDevAggregationCapability.getInstance();
			case SUM:
				return SumAggregationCapability.getInstance();
			case UNION:
				return UnionAggregationCapability.getInstance();
			case MEDIAN:
				return MedianAggregationCapability.getInstance();
			case MODE:
				return ModeAggregationCapability.getInstance();
			case MAJORITY:
				return MajorityAggregationCapability.getInstance();
			case SAME:
				return SameAggregationCapability.getInstance();
		}
		throw new RuntimeException("Unknown Aggregating Operation: " + operation);
	}

	@PrivateAPI
	public static SelectList extractSelectList(AggregatingSelectList aggSelectList) {
		// A null or empty input yields an empty list.
		SelectList selectList = new SelectList();
		if (aggSelectList != null) {
			SelectList groupBy = new SelectList();
			SelectList others = new SelectList();
			for (AggregatingQueryAttribute aqa : aggSelectList) {
				String attrName = aqa.getAttributeName();
				// If SELECT *, just add * and ignore everything else.
				if (attrName.equalsIgnoreCase("*")) {
					selectList.add(attrName);
					return selectList;
				} else if (aqa.getAggregatingOperation() == AggregatingOperation.GROUP_BY) {
					// Repeated GROUP BY entries for the same name are kept once, in order of first
					// appearance.
					if (!groupBy.contains(attrName)) {
						groupBy.add(attrName);
					}
					continue;
				}
				// Don't add the same attribute twice.
				if (!others.contains(attrName)) {
					others.add(attrName);
				}
			}
			// Group by attributes come first, followed by the remaining
			// attributes that are not already present.
			selectList.addAll(groupBy);
			// A name that is both grouped and plain appears once, in its group-by position.
			// Example: entries a(NONE), b(GROUP_BY), a(GROUP_BY) give groupBy [b, a] and others
			// [a], so the result is [b, a].
			for (QueryAttribute qa : others) {
				if (!selectList.contains(qa)) {
					selectList.add(qa.getAttributeName());
				}
			}
		}
		return selectList;
	}

	@PrivateAPI
	public static boolean hasGroupBy(AggregatingSelectList aggSelectList) {
		// A null list has no GROUP BY and returns false.
		if (aggSelectList != null) {
			for (AggregatingQueryAttribute aqa : aggSelectList) {
				if (aqa.getAggregatingOperation() == AggregatingOperation.GROUP_BY) {
					return true;
				}
			}
		}
		return false;
	}

	@PrivateAPI
	public static List<QueryAttribute> groupByAttributes(AggregatingSelectList aggSelectList) {
		// The attribute objects themselves are kept, in first-seen order. Duplicates are dropped
		// using List.contains, which relies on equals. A null list yields an empty list.
		List<QueryAttribute> attributes = new ArrayList<QueryAttribute>();
		if (aggSelectList != null) {
			for (AggregatingQueryAttribute aqa : aggSelectList) {
				if (aqa.getAggregatingOperation() == AggregatingOperation.GROUP_BY) {
					if (!attributes.contains(aqa)) {
						attributes.add(aqa);
					}
				}
			}
		}
		return attributes;
	}

	/**
	 * Get the {@code AggregationCapabilities} from a map of supported languages.
	 * An empty {@code AggregationCapabilities} will be returned rather than {@code null}
	 * if the map does not contain {@code AggregationCapabilities}.
	 *
	 * @param supportedLanguages
	 *            a map of supported languages; must not be {@code null}.
	 * @return the {@code AggregationCapabilities} from the {@code supportedLanguages}
	 */
	@PrivateAPI
	public static AggregationCapabilities getCapabilities(Map<ILanguage, ILanguageCapabilities> supportedLanguages) {
		ArgumentValidator.assertNotNullReference("supportedLanguages", supportedLanguages);
		// If the map holds a different capabilities type under this key, the cast throws
		// ClassCastException.
		AggregationCapabilities capabilities = (AggregationCapabilities) supportedLanguages
				.get(AggregationLanguage.getInstance());
		return (capabilities == null) ? EMPTY_CAPABILITIES : capabilities;
	}

	/**
	 * This method is used to ensure that all of the functions (aggregation
	 * operations) used in this search are supported by the provided aggregation
	 * capabilities. Each of the operations used in the <code>SelectList</code>
	 * element of the <code>AggregatingSearch</code> will be checked to ensure that
	 * it is supported by the operations given in the provided aggregation
	 * capabilities.
	 *
	 * @param search
	 *            The aggregating search that is being tested.
	 * @param capabilities
	 *            The aggregation capabilities that the search is being tested
	 *            against.
	 *
	 * @return True if every operation used in the search is supported by the
	 *         provided capabilities. False otherwise.
	 */
	@PrivateAPI
	public static boolean isSupported(AggregatingSearch search, AggregationCapabilities capabilities) {
		// An empty select list returns true. The check stops at the first unsupported operation.
		for (AggregatingQueryAttribute aggregatingQueryAttribute : search.getSelectList()) {
			if (!AggregationLanguage.isSupported(aggregatingQueryAttribute.getAggregatingOperation(),
					capabilities)) {
				return false;
			}
		}
		return true;
	}

	@PrivateAPI
	public static String getAttributeName(AggregatingSelectList selectList, String attribute) {
		// Only NONE attributes are matched, name first and then alias, ignoring case. The stored
		// spelling of the name is returned. A null alias never matches, because
		// equalsIgnoreCase(null) is false. With no match, the input is returned unchanged.
		for (AggregatingQueryAttribute attr : selectList) {
			if (attr.getAggregatingOperation() == AggregatingOperation.NONE) {
				if (attr.getAttributeName().equalsIgnoreCase(attribute)) {
					return attr.getAttributeName();
				}
				if (attribute.equalsIgnoreCase(attr.getAlias())) {
					return attr.getAttributeName();
				}
			}
		}
		return attribute;
	}
}
