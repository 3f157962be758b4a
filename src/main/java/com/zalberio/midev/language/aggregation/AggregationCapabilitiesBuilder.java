package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PublicAPI;

/**
 * A builder class for {@link AggregationCapabilities}.
 * This class provides a fluent-style API, allowing developers to provide all of the capabilities
 * required to build a {@code AggregationCapabilities} object in a 'chained' series of method calls.
 * <p>
 * <b>Note:</b> This class must not be used concurrently by multiple threads.
 * </p>
 * <p>
 * <b>Example Usage:</b><br/>
 *
 * <pre>
 * AggregationCapabilitiesBuilder builder = new AggregationCapabilitiesBuilder();<br/>
 * AggregationCapabilities cap = builder
 * 		.setAvgAggregationCapability(AvgAggregationCapability.getInstance())
 * 		.setCountAllAggregationCapability(CountAllAggregationCapability.getInstance())
 * 		.setCountDistinctAggregationCapability(CountDistinctAggregationCapability.getInstance())
 * 		.setGroupByAggregationCapability(GroupByAggregationCapability.getInstance())
 * 		.setMaxAggregationCapability(MaxAggregationCapability.getInstance())
 * 		.setMbrAggregationCapability(MbrAggregationCapability.getInstance())
 * 		.setMinAggregationCapability(MinAggregationCapability.getInstance())
 * 		.setModeAggregationCapability(ModeAggregationCapability.getInstance())
 * 		.setMajorityAggregationCapability(MajorityAggregationCapability.getInstance())
 * 		.setMedianAggregationCapability(MedianAggregationCapability.getInstance())
 * 		.setOrderByAggregationCapability(OrderByAggregationCapability.getInstance())
 * 		.setSameAggregationCapability(SameAggregationCapability.getInstance())
 * 		.setStdDevAggregationCapability(StdDevAggregationCapability.getInstance())
 * 		.setSumAggregationCapability(SumAggregationCapability.getInstance())
 * 		.setUnionAggregationCapability(UnionAggregationCapability.getInstance())
 * 		.build();
 * </pre>
 * </p>
 *
 * @see ILanguageCapabilities ILanguageCapabilities
 */

@PublicAPI
public final class AggregationCapabilitiesBuilder {
	/**
	 * Each field stays null until it is set or copied in, and a null field is passed to build() as
	 * is. The setter docs treat null as "element removed".
	 */
	private AvgAggregationCapability m_avgAggregationCapability;
	private CountAllAggregationCapability m_countAllAggregationCapability;
	private CountDistinctAggregationCapability m_countDistinctAggregationCapability;
	private GroupByAggregationCapability m_groupByAggregationCapability;
	private MaxAggregationCapability m_maxAggregationCapability;
	private MbrAggregationCapability m_mbrAggregationCapability;
	private MinAggregationCapability m_minAggregationCapability;
	private StdDevAggregationCapability m_stdDevAggregationCapability;
	private SumAggregationCapability m_sumAggregationCapability;
	private UnionAggregationCapability m_unionAggregationCapability;
	private OrderByAggregationCapability m_orderByAggregationCapability;
	private MedianAggregationCapability m_medianAggregationCapability;
	private ModeAggregationCapability m_modeAggregationCapability;
	private MajorityAggregationCapability m_majorityAggregationCapability;
	private SameAggregationCapability m_sameAggregationCapability;

	/**
	 * Creates an empty aggregation capability builder object.
	 *
	 * @see AggregationCapabilitiesBuilder
	 */
	public AggregationCapabilitiesBuilder() {
	}

	/**
	 * Creates a predefined aggregation capability builder object.
	 *
	 * @param capabilities
	 *            predefined Capabilities; must not be {@code null}.
	 * @see AggregationCapabilitiesBuilder
	 */
	public AggregationCapabilitiesBuilder(AggregationCapabilities capabilities) {
		// This check comes first so the copying below never calls a getter on a null capabilities
		// object.
		ArgumentValidator.assertNotNullReference("capabilities", capabilities);

		// The copy takes the current references from the given object. Setter calls after this
		// only reassign this builder's fields and leave the source object untouched.
		m_avgAggregationCapability = capabilities.getAvgAggregationCapability();
		m_countAllAggregationCapability = capabilities.getCountAllAggregationCapability();
		m_countDistinctAggregationCapability = capabilities.getCountDistinctAggregationCapability();
		m_groupByAggregationCapability = capabilities.getGroupByAggregationCapability();
		m_maxAggregationCapability = capabilities.getMaxAggregationCapability();
		m_mbrAggregationCapability = capabilities.getMbrAggregationCapability();
		m_minAggregationCapability = capabilities.getMinAggregationCapability();
		m_stdDevAggregationCapability = capabilities.getStdDevAggregationCapability();
		m_sumAggregationCapability = capabilities.getSumAggregationCapability();
		m_unionAggregationCapability = capabilities.getUnionAggregationCapability();
		m_orderByAggregationCapability = capabilities.getOrderByAggregationCapability();
		// Mode is copied before median here, but build() passes median before mode. The order of
		// these assignments does not matter because each one targets its own field.
		m_modeAggregationCapability = capabilities.getModeAggregationCapability();
		m_medianAggregationCapability = capabilities.getMedianAggregationCapability();
		m_majorityAggregationCapability = capabilities.getMajorityAggregationCapability();
		m_sameAggregationCapability = capabilities.getSameAggregationCapability();
	}

	/**
	 * Sets the <code>AvgAggregationCapability</code> element of an aggregation
	 * capability object. Passing a {@code null} reference removes the
	 * <code>AvgAggregationCapability</code> element.
	 *
	 * @param avgAggregationCapability
	 *            the new <code>AvgAggregationCapability</code> value.
	 * @return a reference to this fluent API object.
	 */
	public AggregationCapabilitiesBuilder setAvgAggregationCapability(AvgAggregationCapability avgAggregationCapability) {
		// This is a plain overwrite with no validation. The last call before build() wins,
		// including over a value taken from the copy constructor.
		m_avgAggregationCapability = avgAggregationCapability;
		return this;
	}

	/**
	 * Sets the <code>CountAllAggregationCapability</code> element of an aggregation
	 * capability object. Passing a {@code null} reference removes the
	 * <code>CountAllAggregationCapability</code> element.
	 *
	 * @param countAllAggregationCapability
	 *            the new <code>CountAllAggregationCapability</code> value.
	 * @return a reference to this fluent API object.
	 */
	public AggregationCapabilitiesBuilder setCountAllAggregationCapability(
			CountAllAggregationCapability countAllAggregationCapability) {
		// COUNT(*) has its own field, so setting it never sets or clears the count-distinct
		// element.
		m_countAllAggregationCapability = countAllAggregationCapability;
		return this;
	}

	/**
	 * Sets the <code>CountDistinctAggregationCapability</code> element of an
	 * aggregation capability object. Passing a {@code null} reference removes the
	 * <code>CountDistinctAggregationCapability</code> element.
	 *
	 * @param countDistinctAggregationCapability
	 *            the new <code>CountDistinctAggregationCapability</code> value.
	 * @return a reference to this fluent API object.
	 */
	public AggregationCapabilitiesBuilder setCountDistinctAggregationCapability(
			CountDistinctAggregationCapability countDistinctAggregationCapability) {
		// This field is independent of count-all. Setting either one has no effect on the other.
		m_countDistinctAggregationCapability = countDistinctAggregationCapability;
		return this;
	}

	/**
	 * Sets the <code>GroupByAggregationCapability</code> element of an aggregation
	 * capability object. Passing a {@code null} reference removes the
	 * <code>GroupByAggregationCapability</code> element.
	 *
	 * @param groupByAggregationCapability
	 *            the new <code>GroupByAggregationCapability</code> value.
	 * @return a reference to this fluent API object.
	 */
	public AggregationCapabilitiesBuilder setGroupByAggregationCapability(
			GroupByAggregationCapability groupByAggregationCapability) {
		// Null clears the GROUP BY element the same way as every other setter. Nothing here checks
		// it against the other fields.
		m_groupByAggregationCapability = groupByAggregationCapability;
		return this;
	}

	/**
	 * Sets the <code>MaxAggregationCapability</code> element of an aggregation
	 * capability object. Passing a {@code null} reference removes the
	 * <code>MaxAggregationCapability</code> element.
	 *
	 * @param maxAggregationCapability
	 *            the new <code>MaxAggregationCapability</code> value.
	 * @return a reference to this fluent API object.
	 */
	public AggregationCapabilitiesBuilder setMaxAggregationCapability(
			MaxAggregationCapability maxAggregationCapability) {
		// This overwrites only the max field. The min and std-dev fields keep whatever they held.
		m_maxAggregationCapability = maxAggregationCapability;
		return this;
	}

	/**
	 * Sets the <code>MbrAggregationCapability</code> element of an aggregation
	 * capability object. Passing a {@code null} reference removes the
	 * <code>MbrAggregationCapability</code> element.
	 *
	 * @param mbrAggregationCapability
	 *            the new <code>MbrAggregationCapability</code> value.
	 * @return a reference to this fluent API object.
	 */
	public AggregationCapabilitiesBuilder setMbrAggregationCapability(
			MbrAggregationCapability mbrAggregationCapability) {
		// This overwrites only the MBR field. It returns this so the chain can continue.
		m_mbrAggregationCapability = mbrAggregationCapability;
		return this;
	}

	/**
	 * Sets the <code>MinAggregationCapability</code> element of an aggregation
	 * capability object. Passing a {@code null} reference removes the
	 * <code>MinAggregationCapability</code> element.
	 *
	 * @param minAggregationCapability
	 *            the new <code>MinAggregationCapability</code> value.
	 * @return a reference to this fluent API object.
	 */
	public AggregationCapabilitiesBuilder setMinAggregationCapability(
			MinAggregationCapability minAggregationCapability) {
		// This overwrites only the min field. The max field is separate and unaffected.
		m_minAggregationCapability = minAggregationCapability;
		return this;
	}

	/**
	 * Sets the <code>StdDevAggregationCapability</code> element of an aggregation
	 * capability object. Passing a {@code null} reference removes the
	 * <code>StdDevAggregationCapability</code> element.
	 *
	 * @param stdDevAggregationCapability
	 *            the new <code>StdDevAggregationCapability</code> value.
	 * @return a reference to this fluent API object.
	 */
	public AggregationCapabilitiesBuilder setStdDevAggregationCapability(
			StdDevAggregationCapability stdDevAggregationCapability) {
		// This overwrites only the std-dev field. No other element is derived from it.
		m_stdDevAggregationCapability = stdDevAggregationCapability;
		return this;
	}

	/**
	 * Sets the <code>SumAggregationCapability</code> element of an aggregation
	 * capability object. Passing a {@code null} reference removes the
	 * <code>SumAggregationCapability</code> element.
	 *
	 * @param sumAggregationCapability
	 *            the new <code>SumAggregationCapability</code> value.
	 * @return a reference to this fluent API object.
	 */
	public AggregationCapabilitiesBuilder setSumAggregationCapability(
			SumAggregationCapability sumAggregationCapability) {
		// This overwrites only the sum field. Average is not implied by setting sum and count.
		m_sumAggregationCapability = sumAggregationCapability;
		return this;
	}

	/**
	 * Sets the <code>UnionAggregationCapability</code> element of an aggregation
	 * capability object. Passing a {@code null} reference removes the
	 * <code>UnionAggregationCapability</code> element.
	 *
	 * @param unionAggregationCapability
	 *            the new <code>UnionAggregationCapability</code> value.
	 * @return a reference to this fluent API object.
	 */
	public AggregationCapabilitiesBuilder setUnionAggregationCapability(
			UnionAggregationCapability unionAggregationCapability) {
		// This overwrites only the union field. It returns this so the chain can continue.
		m_unionAggregationCapability = unionAggregationCapability;
		return this;
	}

	/**
	 * Sets the <code>OrderByAggregationCapability</code> element of an aggregation
	 * capability object. Passing a {@code null} reference removes the
	 * <code>OrderByAggregationCapability</code> element.
	 *
	 * @param orderByAggregationCapability
	 *            the new <code>OrderByAggregationCapability</code> value.
	 * @return a reference to this fluent API object.
	 */
	public AggregationCapabilitiesBuilder setOrderByAggregationCapability(
			OrderByAggregationCapability orderByAggregationCapability) {
		// This overwrites only the order-by field. Median and mode are set separately.
		m_orderByAggregationCapability = orderByAggregationCapability;
		return this;
	}

	/**
	 * Sets the <code>MedianAggregationCapability</code> element of an aggregation
	 * capability object. Passing a {@code null} reference removes the
	 * <code>MedianAggregationCapability</code> element.
	 *
	 * @param medianAggregationCapability
	 *            the new <code>MedianAggregationCapability</code> value.
	 * @return a reference to this fluent API object.
	 */
	public AggregationCapabilitiesBuilder setMedianAggregationCapability(
			MedianAggregationCapability medianAggregationCapability) {
		// This overwrites only the median field. Its position in build() comes before mode.
		m_medianAggregationCapability = medianAggregationCapability;
		return this;
	}

	/**
	 * Sets the <code>ModeAggregationCapability</code> element of an aggregation
	 * capability object. Passing a {@code null} reference removes the
	 * <code>ModeAggregationCapability</code> element.
	 *
	 * @param modeAggregationCapability
	 *            the new <code>ModeAggregationCapability</code> value.
	 * @return a reference to this fluent API object.
	 */
	public AggregationCapabilitiesBuilder setModeAggregationCapability(
			ModeAggregationCapability modeAggregationCapability) {
		// This overwrites only the mode field. Its position in build() comes after median.
		m_modeAggregationCapability = modeAggregationCapability;
		return this;
	}

	/**
	 * Sets the <code>MajorityAggregationCapability</code> element of an aggregation
	 * capability object. Passing a {@code null} reference removes the
	 * <code>MajorityAggregationCapability</code> element.
	 *
	 * @param majorityAggregationCapability
	 *            the new <code>MajorityAggregationCapability</code> value.
	 * @return a reference to this fluent API object.
	 */
	public AggregationCapabilitiesBuilder setMajorityAggregationCapability(
			MajorityAggregationCapability majorityAggregationCapability) {
		// This overwrites only the majority field. It returns this so the chain can continue.
		m_majorityAggregationCapability = majorityAggregationCapability;
		return this;
	}

	/**
	 * Sets the <code>SameAggregationCapability</code> element of an aggregation
	 * capability object. Passing a {@code null} reference removes the
	 * <code>SameAggregationCapability</code> element.
	 *
	 * @param sameAggregationCapability
	 *            the new <code>SameAggregationCapability</code> value.
	 * @return a reference to this fluent API object.
	 */
	public AggregationCapabilitiesBuilder setSameAggregationCapability(
			SameAggregationCapability sameAggregationCapability) {
		// This overwrites only the same field. It is the last argument passed by build().
		m_sameAggregationCapability = sameAggregationCapability;
		return this;
	}

	/**
	 * Builds and returns the aggregation capability object.
	 * <p>
	 * <b>NOTE:</b> This builder object may be reused to construct as many
	 * <code>AggregationCapabilities</code> objects as desired.
	 * </p>
	 *
	 * @return The {@code AggregationCapabilities} object
	 * @see AggregationCapabilities
	 */
	public AggregationCapabilities build() {
		// The argument order must match the AggregationCapabilities constructor. Fields are read,
		// not reset, so the builder can be reused. Setting a field afterwards reassigns only the
		// builder's reference, not the one already passed to an object built earlier. The builder
		// has no locking, which is why it must not be shared between threads.
		return new AggregationCapabilities(m_avgAggregationCapability,
				m_countAllAggregationCapability, m_countDistinctAggregationCapability,
				m_groupByAggregationCapability, m_maxAggregationCapability, m_mbrAggregationCapability,
				m_minAggregationCapability, m_stdDevAggregationCapability, m_sumAggregationCapability,
				m_unionAggregationCapability, m_orderByAggregationCapability, m_medianAggregationCapability,
				m_modeAggregationCapability, m_majorityAggregationCapability, m_sameAggregationCapability);
	}
}
