package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.language.ILanguage;
import com.zalberio.midev.language.ISearch;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PublicAPI;

/**
 * A search in the aggregation language: the attributes it selects and the operations applied to them.
 */
@PublicAPI
public final class AggregatingSearch implements ISearch {
	private final AggregatingSelectList m_selectList;

	public AggregatingSearch(AggregatingSelectList selectList) {
		ArgumentValidator.assertNotNullReference("selectList", selectList);
		m_selectList = selectList;
	}

	@Override
	public ILanguage getLanguage() {
		return AggregationLanguage.getInstance();
	}

	public AggregatingSelectList getSelectList() {
		return m_selectList;
	}
}
