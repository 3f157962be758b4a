package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.util.PublicAPI;

/**
 * The operation applied to an attribute of an aggregating select list; NONE selects the
 * attribute as it is.
 */
@PublicAPI
public enum AggregatingOperation {
	NONE,
	AVG,
	COUNT_ALL,
	COUNT_DISTINCT,
	GROUP_BY,
	MAX,
	MBR,
	MIN,
	STDDEV,
	SUM,
	UNION,
	MEDIAN,
	MODE,
	MAJORITY,
	SAME
}
