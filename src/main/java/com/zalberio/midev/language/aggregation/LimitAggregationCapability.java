package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.util.PublicAPI;

/**
 * A capabilities type describing the {@code LIMIT} aggregation operation. Supported capabilities are
 * compared to requested capabilities according to the rules outlined below.
 *
 * <p>
 * <table cellspacing="0" summary="matching details">
 * <tr>
 * <th>Requested Capability</th>
 * <th>Can be Handled Using This Capability</th>
 * </tr>
 * <tr>
 * <td>LimitAggregationCapability</td>
 * <td>Yes</td>
 * </tr>
 * <tr>
 * <td>OffsetAggregationCapability</td>
 * <td>No</td>
 * </tr>
 * </table>
 * </p>
 *
 * <p>
 * <b>NOTE:</b> {@code LIMIT} IS NOT
 * interchangeable with the {@code OffsetAggregationCapability}. That is, the
 * behavior of {@code LIMIT(10)} is inherently different from
 * {@code OFFSET(10)}. These operations cannot be combined.
 * </p>
 *
 * <p>
 * <b>NOTE:</b> A single supported {@code LimitAggregationCapability} can only handle the
 * {@code LIMIT} aggregation operation.
 * </p>
 *
 * @see AggregationCapabilities
 */

@PublicAPI
public final class LimitAggregationCapability implements IAggregationCapability {
	/**
	 * This is created at class load. It is the only instance because the constructor is private.
	 */
	private static final LimitAggregationCapability instance = new LimitAggregationCapability();

	/**
	 * Returns the singleton instance.
	 *
	 * @return Reference to the instance of {@code LimitAggregationCapability}
	 */
	public static LimitAggregationCapability getInstance() {
		return instance;
	}

	/**
	 * The constructor is private so that getInstance stays the only source of an instance.
	 */
	private LimitAggregationCapability() {
	}

	@Override
	public boolean isSupported(IAggregationCapability desiredCapability) {
		// This accepts only LIMIT. An OFFSET request is a different class and fails, and null
		// yields false.
		return (desiredCapability instanceof LimitAggregationCapability);
	}
}
