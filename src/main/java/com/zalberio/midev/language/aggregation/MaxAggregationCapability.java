package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.util.PublicAPI;

/**
 * A capability type defining the {@code MAX} aggregation operation. Supported capabilities are compared
 * to requested capabilities according to the rules outlined below.
 *
 * <p>
 * <table cellspacing="0" summary="matching details">
 * <tr>
 * <th align="left">Requested Capability</th>
 * <th align="center">Can be Handled Using This Capability</th>
 * </tr>
 * <tr>
 * <td>MaxAggregationCapability</td>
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
 * <td>MinAggregationCapability</td>
 * <td>No</td>
 * </tr>
 * <tr>
 * <td>StdDevAggregationCapability</td>
 * <td>No</td>
 * </tr>
 * </table>
 * </p>
 *
 * <p>
 * <b>NOTE:</b> A single supported {@code MaxAggregationCapability} can only handle the {@code MAX}
 * aggregation operation.
 * </p>
 *
 * @see AggregationCapabilities
 */

@PublicAPI
public final class MaxAggregationCapability implements IAggregationCapability {
	/**
	 * This is created at class load. It is the only instance because the constructor is private.
	 */
	private static final MaxAggregationCapability instance = new MaxAggregationCapability();

	/**
	 * Returns the instance for this singleton.
	 *
	 * @return instance of the {@code MaxAggregationCapability} singleton.
	 */
	public static MaxAggregationCapability getInstance() {
		return instance;
	}

	/**
	 * The constructor is private so that getInstance stays the only source of an instance.
	 */
	private MaxAggregationCapability() {
	}

	@Override
	public boolean isSupported(IAggregationCapability desiredCapability) {
		// This accepts only MAX. A MIN request fails here even though the operations are similar,
		// and null yields false.
		return (desiredCapability instanceof MaxAggregationCapability);
	}
}
