package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.util.PublicAPI;

/**
 * A capability type definition the {@code COUNT(*)} aggregation operation. Supported capabilities are
 * compared to requested capabilities according to the rules outlined below.
 *
 * <p>
 * <table cellspacing="0" summary="matching details">
 * <tr>
 * <th>Requested Capability</th>
 * <th>Can be Handled Using This Capability</th>
 * </tr>
 * <tr>
 * <td>CountAllAggregationCapability</td>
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
 * <td>CountDistinctAggregationCapability</td>
 * <td>No</td>
 * </tr>
 * </table>
 * </p>
 *
 * <p>
 * <b>NOTE:</b> The {@code CountAllAggregationCapability} IS NOT interchangeable with the
 * {@code CountDistinctAggregationCapability}. That is, the behavior of
 * {@code COUNT(*)} is inherently different from {@code COUNT(field1)}. These
 * operations cannot be combined.
 * </p>
 * <p>
 * <b>NOTE:</b> A single supported {@code CountAllAggregationCapability} can only handle the
 * {@code COUNT(*)} aggregation operation.
 * </p>
 *
 * @see AggregationCapabilities
 */

@PublicAPI
public final class CountAllAggregationCapability implements IAggregationCapability {
	/**
	 * This is created at class load. It is the only instance because the constructor is private.
	 */
	private static final CountAllAggregationCapability instance = new CountAllAggregationCapability();

	/**
	 * Returns the singleton instance.
	 *
	 * @return Reference to the instance of {@code CountAllAggregationCapability}
	 */
	public static CountAllAggregationCapability getInstance() {
		return instance;
	}

	/**
	 * The constructor is private so that getInstance stays the only source of an instance.
	 */
	private CountAllAggregationCapability() {
	}

	@Override
	public boolean isSupported(IAggregationCapability desiredCapability) {
		// This accepts only COUNT(*) itself. Count-distinct, sum and average are rejected because
		// they are different classes, and null yields false.
		return (desiredCapability instanceof CountAllAggregationCapability);
	}
}
