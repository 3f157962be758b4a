package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.util.PublicAPI;

/**
 * A capability type definition the {@code AVG} aggregation operation. Supported capabilities are compared to
 * requested capabilities according to the rules outlined below.
 *
 * <p>
 * <table cellspacing="0" summary="matching details">
 * <tr>
 * <th align="left">Requested Capability</th>
 * <th align="center">Can be Handled Using This Capability</th>
 * </tr>
 * <tr>
 * <td>AvgAggregationCapability</td>
 * <td>Yes</td>
 * </tr>
 * <tr>
 * <td>SumAggregationCapability && CountAllAggregationCapability</td>
 * <td>No</td>
 * </tr>
 * </table>
 * </p>
 *
 * <p>
 * <b>NOTE:</b> A single supported {@code AvgAggregationCapability} can only handle the {@code AVG} aggregation operation.
 * </p>
 *
 * @see AggregationCapabilities
 */
@PublicAPI
public final class AvgAggregationCapability implements IAggregationCapability {
	/**
	 * This is created at class load. With the private constructor it is the only instance, so
	 * callers may compare it by identity.
	 */
	private static final AvgAggregationCapability instance = new AvgAggregationCapability();

	/**
	 * Returns the singleton instance.
	 *
	 * @return Instance of {@code AvgAggregationCapability}
	 */
	public static AvgAggregationCapability getInstance() {
		return instance;
	}

	/**
	 * The constructor is private so that getInstance stays the only source of an instance.
	 */
	private AvgAggregationCapability() {
	}

	@Override
	public boolean isSupported(IAggregationCapability desiredCapability) {
		// The class is final, so only the singleton passes this test, and null yields false. Sum
		// plus count-all is not accepted in place of average.
		return (desiredCapability instanceof AvgAggregationCapability);
	}
}
