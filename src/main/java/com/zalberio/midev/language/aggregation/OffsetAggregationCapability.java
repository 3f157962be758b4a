package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.util.PublicAPI;

/**
 * A capabilities type describing the {@code OFFSET} aggregation operation. Supported capabilities are
 * compared to requested capabilities according to the rules outlined below.
 *
 * <p>
 * <table cellspacing="0" summary="matching details">
 * <tr>
 * <th>Requested Capability</th>
 * <th>Can be Handled Using This Capability</th>
 * </tr>
 * <tr>
 * <td>OffsetAggregationCapability</td>
 * <td>Yes</td>
 * </tr>
 * <tr>
 * <td>LimitAggregationCapability</td>
 * <td>No</td>
 * </tr>
 * </table>
 * </p>
 *
 * <p>
 * <b>NOTE:</b> {@code OFFSET} IS NOT
 * interchangeable with the {@code LimitAggregationCapability}. That is, the behavior of {@code OFFSET(10)} is
 * inherently different from {@code LIMIT(10)}. These operations cannot be combined.
 * </p>
 *
 * <p>
 * <b>NOTE:</b> A single supported {@code OffsetAggregationCapability} can only handle the
 * {@code OFFSET} aggregation operation.
 * </p>
 *
 * @see AggregationCapabilities
 */

@PublicAPI
public final class OffsetAggregationCapability implements IAggregationCapability {
	/**
	 * This is created at class load. It is the only instance because the constructor is private.
	 */
	private static final OffsetAggregationCapability instance = new OffsetAggregationCapability();

	/**
	 * Returns the singleton instance.
	 *
	 * @return Reference to the instance of {@code OffsetAggregationCapability}
	 */
	public static OffsetAggregationCapability getInstance() {
		return instance;
	}

	/**
	 * The constructor is private so that getInstance stays the only source of an instance.
	 */
	private OffsetAggregationCapability() {
	}

	@Override
	public boolean isSupported(IAggregationCapability desiredCapability) {
		// This accepts only OFFSET. A LIMIT request is a different class and fails, and null
		// yields false.
		return (desiredCapability instanceof OffsetAggregationCapability);
	}
}
