package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.util.PublicAPI;

/**
 * A capability definition of the {@code GROUP BY} aggregation operation. Supported capabilities are compared to requested
 * capabilities according to the rules outlined below.
 *
 * <p>
 * <table cellspacing="0" summary="matching details">
 * <tr>
 * <th align="left">Requested Capability</th>
 * <th align="center">Can be Handled Using This Capability</th>
 * </tr>
 * <tr>
 * <td>GroupByAggregationCapability</td>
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
 * <tr>
 * <td>CountDistinctAggregationCapability</td>
 * <td>No</td>
 * </tr>
 * </table>
 * </p>
 *
 * <p>
 * <b>NOTE:</b> A single supported {@code GroupByAggregationCapability} can only handle the <code>GROUP BY</code> aggregation operation.
 * </p>
 *
 * @see AggregationCapabilities
 */

@PublicAPI
public final class GroupByAggregationCapability implements IAggregationCapability {
	/**
	 * This is created at class load. It is the only instance because the constructor is private.
	 */
	private static final GroupByAggregationCapability instance = new GroupByAggregationCapability();

	/**
	 * Returns the singleton instance.
	 *
	 * @return instance of the {@code GroupByAggregationCapability} singleton.
	 */
	public static GroupByAggregationCapability getInstance() {
		return instance;
	}

	/**
	 * The constructor is private so that getInstance stays the only source of an instance.
	 */
	private GroupByAggregationCapability() {
	}

	@Override
	public boolean isSupported(IAggregationCapability desiredCapability) {
		// This accepts only GROUP BY. No aggregate function capability stands in for it, and null
		// yields false.
		return (desiredCapability instanceof GroupByAggregationCapability);
	}
}
