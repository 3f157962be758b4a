package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.util.PublicAPI;

/**
 * A capability type definition of the {@code COUNT(DISTINCT field)} aggregation operation. Supported capabilities are
 * compared to requested capabilities according to the rules outlined below.
 *
 * <p>
 * <table cellspacing="0" summary="matching details">
 * <tr>
 * <th align="left">Requested Capability</th>
 * <th align="center">Can be Handled Using This Capability</th>
 * </tr>
 * <tr>
 * <td>CountDistinctAggregationCapability</td>
 * <td>Yes</td>
 * </tr>
 * <tr>
 * <td>SumAggregationCapability</td>
 * <td>No</td>
 * </tr>
 * <tr>
 * <td>AvgAggregationCapability</td>
 * <td>No</td>
 * </tr>
 * <tr>
 * <td>CountAllAggregationCapability</td>
 * <td>No</td>
 * </tr>
 * </table>
 * </p>
 *
 * <p>
 * <b>NOTE:</b> The {@code CountDistinctAggregationCapability} IS NOT interchangeable with the
 * {@code CountAllAggregationCapability}. That is, the behavior of
 * {@code COUNT(*)} is inherently different from {@code COUNT(field1)}. These
 * operations cannot be combined.
 * </p>
 *
 * <p>
 * <b>NOTE:</b> A single supported {@code CountDistinctAggregationCapability} can only handle the
 * {@code COUNT(DISTINCT)} aggregation operation.
 * </p>
 *
 * @see AggregationCapabilities
 */

@PublicAPI
public final class CountDistinctAggregationCapability implements IAggregationCapability {
	/**
	 * This is created at class load. It is the only instance because the constructor is private.
	 */
	private static final CountDistinctAggregationCapability instance = new CountDistinctAggregationCapability();

	/**
	 * Returns the singleton instance.
	 *
	 * @return instance of the {@code CountDistinctAggregationCapability} singleton.
	 */
	public static CountDistinctAggregationCapability getInstance() {
		return instance;
	}

	/**
	 * The constructor is private so that getInstance stays the only source of an instance.
	 */
	private CountDistinctAggregationCapability() {
	}

	@Override
	public boolean isSupported(IAggregationCapability desiredCapability) {
		// This accepts only count-distinct. A count-all request fails this check even though both
		// are counts, and null yields false.
		return (desiredCapability instanceof CountDistinctAggregationCapability);
	}
}
