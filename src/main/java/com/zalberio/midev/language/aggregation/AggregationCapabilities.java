package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.language.ILanguage;
import com.zalberio.midev.language.ILanguageCapabilities;
import com.zalberio.midev.util.PublicAPI;

/**
 * Describes the aggregation operations a data source supports: one capability per operation,
 * {@code null} for an operation that is not supported. Use {@link AggregationCapabilitiesBuilder}
 * to build one.
 */
@PublicAPI
public final class AggregationCapabilities implements ILanguageCapabilities {
	private final AvgAggregationCapability m_avgAggregationCapability;
	private final CountAllAggregationCapability m_countAllAggregationCapability;
	private final CountDistinctAggregationCapability m_countDistinctAggregationCapability;
	private final GroupByAggregationCapability m_groupByAggregationCapability;
	private final MaxAggregationCapability m_maxAggregationCapability;
	private final MbrAggregationCapability m_mbrAggregationCapability;
	private final MinAggregationCapability m_minAggregationCapability;
	private final StdDevAggregationCapability m_stdDevAggregationCapability;
	private final SumAggregationCapability m_sumAggregationCapability;
	private final UnionAggregationCapability m_unionAggregationCapability;
	private final OrderByAggregationCapability m_orderByAggregationCapability;
	private final MedianAggregationCapability m_medianAggregationCapability;
	private final ModeAggregationCapability m_modeAggregationCapability;
	private final MajorityAggregationCapability m_majorityAggregationCapability;
	private final SameAggregationCapability m_sameAggregationCapability;

	public AggregationCapabilities(
			AvgAggregationCapability avgAggregationCapability,
			CountAllAggregationCapability countAllAggregationCapability,
			CountDistinctAggregationCapability countDistinctAggregationCapability,
			GroupByAggregationCapability groupByAggregationCapability,
			MaxAggregationCapability maxAggregationCapability,
			MbrAggregationCapability mbrAggregationCapability,
			MinAggregationCapability minAggregationCapability,
			StdDevAggregationCapability stdDevAggregationCapability,
			SumAggregationCapability sumAggregationCapability,
			UnionAggregationCapability unionAggregationCapability,
			OrderByAggregationCapability orderByAggregationCapability,
			MedianAggregationCapability medianAggregationCapability,
			ModeAggregationCapability modeAggregationCapability,
			MajorityAggregationCapability majorityAggregationCapability,
			SameAggregationCapability sameAggregationCapability) {
		m_avgAggregationCapability = avgAggregationCapability;
		m_countAllAggregationCapability = countAllAggregationCapability;
		m_countDistinctAggregationCapability = countDistinctAggregationCapability;
		m_groupByAggregationCapability = groupByAggregationCapability;
		m_maxAggregationCapability = maxAggregationCapability;
		m_mbrAggregationCapability = mbrAggregationCapability;
		m_minAggregationCapability = minAggregationCapability;
		m_stdDevAggregationCapability = stdDevAggregationCapability;
		m_sumAggregationCapability = sumAggregationCapability;
		m_unionAggregationCapability = unionAggregationCapability;
		m_orderByAggregationCapability = orderByAggregationCapability;
		m_medianAggregationCapability = medianAggregationCapability;
		m_modeAggregationCapability = modeAggregationCapability;
		m_majorityAggregationCapability = majorityAggregationCapability;
		m_sameAggregationCapability = sameAggregationCapability;
	}

	@Override
	public ILanguage getLanguage() {
		return AggregationLanguage.getInstance();
	}

	/** @return null if AVG is not supported. */
	public AvgAggregationCapability getAvgAggregationCapability() {
		return m_avgAggregationCapability;
	}

	/** @return null if COUNT(*) is not supported. */
	public CountAllAggregationCapability getCountAllAggregationCapability() {
		return m_countAllAggregationCapability;
	}

	/** @return null if COUNT(DISTINCT) is not supported. */
	public CountDistinctAggregationCapability getCountDistinctAggregationCapability() {
		return m_countDistinctAggregationCapability;
	}

	/** @return null if GROUP BY is not supported. */
	public GroupByAggregationCapability getGroupByAggregationCapability() {
		return m_groupByAggregationCapability;
	}

	/** @return null if MAX is not supported. */
	public MaxAggregationCapability getMaxAggregationCapability() {
		return m_maxAggregationCapability;
	}

	/** @return null if MBR is not supported. */
	public MbrAggregationCapability getMbrAggregationCapability() {
		return m_mbrAggregationCapability;
	}

	/** @return null if MIN is not supported. */
	public MinAggregationCapability getMinAggregationCapability() {
		return m_minAggregationCapability;
	}

	/** @return null if STDDEV is not supported. */
	public StdDevAggregationCapability getStdDevAggregationCapability() {
		return m_stdDevAggregationCapability;
	}

	/** @return null if SUM is not supported. */
	public SumAggregationCapability getSumAggregationCapability() {
		return m_sumAggregationCapability;
	}

	/** @return null if UNION is not supported. */
	public UnionAggregationCapability getUnionAggregationCapability() {
		return m_unionAggregationCapability;
	}

	/** @return null if ORDER BY is not supported. */
	public OrderByAggregationCapability getOrderByAggregationCapability() {
		return m_orderByAggregationCapability;
	}

	/** @return null if MEDIAN is not supported. */
	public MedianAggregationCapability getMedianAggregationCapability() {
		return m_medianAggregationCapability;
	}

	/** @return null if MODE is not supported. */
	public ModeAggregationCapability getModeAggregationCapability() {
		return m_modeAggregationCapability;
	}

	/** @return null if MAJORITY is not supported. */
	public MajorityAggregationCapability getMajorityAggregationCapability() {
		return m_majorityAggregationCapability;
	}

	/** @return null if SAME is not supported. */
	public SameAggregationCapability getSameAggregationCapability() {
		return m_sameAggregationCapability;
	}

	/**
	 * @param desiredCapability
	 *            the requested capability.
	 * @return true if one of these capabilities can handle the requested capability.
	 */
	public boolean isSupported(IAggregationCapability desiredCapability) {
		for (IAggregationCapability capability : new IAggregationCapability[] { m_avgAggregationCapability,
				m_countAllAggregationCapability, m_countDistinctAggregationCapability, m_groupByAggregationCapability,
				m_maxAggregationCapability, m_mbrAggregationCapability, m_minAggregationCapability,
				m_stdDevAggregationCapability, m_sumAggregationCapability, m_unionAggregationCapability,
				m_orderByAggregationCapability, m_medianAggregationCapability, m_modeAggregationCapability,
				m_majorityAggregationCapability, m_sameAggregationCapability }) {
			if (capability != null && capability.isSupported(desiredCapability)) {
				return true;
			}
		}
		return false;
	}
}
