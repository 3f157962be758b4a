package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.util.PublicAPI;

/**
 * A capabilities type describing the {@code MAJORITY} aggregation operation. Supported capabilities are
 * compared to requested capabilities according to the rules outlined below.
 *
 * <p>
 * <table cellspacing="0" summary="matching details">
 * <tr>
 * <th>Requested Capability</th>
 * <th>Can be Handled Using This Capability</th>
 * </tr>
 * <tr>
 * <td>MajorityAggregationCapability</td>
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
 * <b>NOTE:</b> A single supported {@code MajorityAggregationCapability} can only handle
 * the {@code MAJORITY} aggregation operation.
 * </p>
 *
 * @see AggregationCapabilities
 */

@PublicAPI
public final class MajorityAggregationCapability implements IAggregationCapability {
	/**
	 * This is created at class load. It is the only instance because the constructor is private.
	 */
	private static final MajorityAggregationCapability instance = new MajorityAggregationCapability();

	/**
	 * Returns the singleton instance.
	 *
	 * @return Instance of the {@code MajorityAggregationCapability} singleton.
	 */
	public static MajorityAggregationCapability getInstance() {
		return instance;
	}

	/**
	 * The constructor is private so that getInstance stays the only source of an instance.
	 */
	private MajorityAggregationCapability() {
	}

	@Override
	public boolean isSupported(IAggregationCapability desiredCapability) {
		// This accepts only MAJORITY. Sum, order-by and count requests are different classes and
		// fail, and null yields false.
		return (desiredCapability instanceof MajorityAggregationCapability);
	}
}
