package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.util.PublicAPI;

/**
 * A capabilities type describing the {@code MEDIAN} aggregation operation. Supported capabilities are
 * compared to requested capabilities according to the rules outlined below.
 *
 * <p>
 * <table cellspacing="0" summary="">
 * <tr>
 * <th>Requested Capability</th>
 * <th>Can be Handled Using This Capability</th>
 * </tr>
 * <tr>
 * <td>MedianAggregationCapability</td>
 * <td>Yes</td>
 * </tr>
 * <tr>
 * <td>SumAggregationCapability</td>
 * <td>No</td>
 * </tr>
 * <tr>
 * <td>OrderByAggregationCapability</td>
 * <td>No</td>
 * </tr>
 * <tr>
 * <td>ModeAggregationCapability</td>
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
 * <b>NOTE:</b> A single supported {@code MedianAggregationCapability} can only handle the {@code MEDIAN}
 * aggregation operation.
 * </p>
 *
 * @see AggregationCapabilities
 */

@PublicAPI
public final class MedianAggregationCapability implements IAggregationCapability {
	/**
	 * This is created at class load. It is the only instance because the constructor is private.
	 */
	private static final MedianAggregationCapability instance = new MedianAggregationCapability();

	/**
	 * Returns the singleton instance.
	 *
	 * @return instance of the {@code MedianAggregationCapability} singleton.
	 */
	public static MedianAggregationCapability getInstance() {
		return instance;
	}

	/**
	 * The constructor is private so that getInstance stays the only source of an instance.
	 */
	private MedianAggregationCapability() {
	}

	@Override
	public boolean isSupported(IAggregationCapability desiredCapability) {
		// This accepts only MEDIAN. Order-by and mode requests are different classes and fail, and
		// null yields false.
		return (desiredCapability instanceof MedianAggregationCapability);
	}
}
