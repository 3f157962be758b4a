package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.util.PublicAPI;

/**
 * This interface defines the set of capabilities of the Aggregation Language. Each capabilities specifies
 * whether the provider is capable of resolving a specific {@link AggregatingOperation}.
 */
@PublicAPI
public interface IAggregationCapability {
	/**
	 * Determine whether this capability satisfies the given capability. This is used to compare the requested capability to the
	 * given capability to see whether the existing implementation is capable of resolving requested capability.
	 *
	 * @param desiredCapability
	 *            The requested capability
	 * @return true if this capability can handle the requested capability
	 * <p>
	 * <B>Note:</B> If this capability is required for resolving an aggregating search then the mere existence of this capability
	 * is not sufficient for the implementation to resolve the search. The language may require additional capabilities to be present
	 * in the implementation to fully support the aggregation search.
	 * </p>
	 */
	public boolean isSupported(IAggregationCapability desiredCapability);
}
