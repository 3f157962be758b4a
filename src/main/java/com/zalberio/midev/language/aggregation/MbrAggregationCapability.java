package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.util.PublicAPI;

/**
 * A capability type definition the {@code MBR} aggregation operation. Supported capabilities are compared
 * to requested capabilities according to the rules outlined below.
 *
 * <p>
 * <table cellspacing="0" summary="matching details">
 * <tr>
 * <th align="left">Requested Capability</th>
 * <th align="center">Can be Handled Using This Capability</th>
 * </tr>
 * <tr>
 * <td>MbrAggregationCapability</td>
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
 * <b>NOTE:</b> A single supported {@code MbrAggregationCapability} can only handle the {@code MBR}
 * aggregation operation.
 * </p>
 *
 * @see AggregationCapabilities
 */

@PublicAPI
public final class MbrAggregationCapability implements IAggregationCapability {
	/**
	 * This is created at class load. It is the only instance because the constructor is private.
	 */
	private static final MbrAggregationCapability instance = new MbrAggregationCapability();

	/**
	 * Returns the instance for this singleton.
	 *
	 * @return instance of the {@code MbrAggregationCapability} singleton.
	 */
	public static MbrAggregationCapability getInstance() {
		return instance;
	}

	/**
	 * The constructor is private so that getInstance stays the only source of an instance.
	 */
	private MbrAggregationCapability() {
	}

	@Override
	public boolean isSupported(IAggregationCapability desiredCapability) {
		// This accepts only MBR. Min, max and union requests are different classes and fail, and
		// null yields false.
		return (desiredCapability instanceof MbrAggregationCapability);
	}
}
