package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.util.PublicAPI;

/**
 * A capabilities type describing the {@code MODE} aggregation operation. Supported capabilities are
 * compared to requested capabilities according to the rules outlined below.
 *
 * <p>
 * <table cellpadding="6" cellspacing="6" summary="">
 * <tr>
 * <th>Requested Capability</th>
 * <th>Can be Handled Using This Capability</th>
 * </tr>
 * <tr>
 * <td>ModeAggregationCapability</td>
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
 * <b>NOTE:</b> A single supported {@code ModeAggregationCapability} can only handle the
 * {@code MODE} aggregation operation.
 * </p>
 *
 * @see AggregationCapabilities
 */

@PublicAPI
public final class ModeAggregationCapability implements IAggregationCapability {
	/**
	 * This is created at class load. It is the only instance because the constructor is private.
	 */
	private static final ModeAggregationCapability instance = new ModeAggregationCapability();

	/**
	 * Returns the singleton instance.
	 *
	 * @return instance of the {@code ModeAggregationCapability} singleton.
	 */
	public static ModeAggregationCapability getInstance() {
		return instance;
	}

	/**
	 * The constructor is private so that getInstance stays the only source of an instance.
	 */
	private ModeAggregationCapability() {
	}

	@Override
	public boolean isSupported(IAggregationCapability desiredCapability) {
		// This accepts only MODE. Median, majority and order-by requests are different classes and
		// fail, and null yields false.
		return (desiredCapability instanceof ModeAggregationCapability);
	}
}
