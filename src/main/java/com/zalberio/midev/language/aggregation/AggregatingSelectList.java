package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.util.PublicAPI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The attributes an aggregating search selects, in order, each with its operation.
 */
@PublicAPI
public final class AggregatingSelectList implements Iterable<AggregatingQueryAttribute> {
	private final List<AggregatingQueryAttribute> m_attributes = new ArrayList<AggregatingQueryAttribute>();

	public AggregatingSelectList() {
	}

	/**
	 * @param alias
	 *            the alias of the result; may be {@code null}.
	 */
	public void add(AggregatingOperation aggregatingOperation, String attributeName, String alias) {
		m_attributes.add(new AggregatingQueryAttribute(aggregatingOperation, attributeName, alias));
	}

	@Override
	public Iterator<AggregatingQueryAttribute> iterator() {
		return m_attributes.iterator();
	}
}
