/*
 * Pairs an attribute name and alias with the aggregating operation applied to it, and folds that
 * operation into equality, hashing and the text form, so attributes that differ only in operation
 * are distinct.
 */
package com.zalberio.midev.language.aggregation;

import com.zalberio.midev.language.filter.QueryAttribute;
import com.zalberio.midev.util.ArgumentValidator;
import com.zalberio.midev.util.PublicAPI;

/**
 * An attribute of an aggregating select list together with the operation applied to it.
 */
@PublicAPI
public final class AggregatingQueryAttribute extends QueryAttribute {
	private final AggregatingOperation m_aggregatingOperation;

	public AggregatingQueryAttribute(AggregatingOperation aggregatingOperation, String attributeName, String alias) {
		super(attributeName, alias);
		ArgumentValidator.assertNotNullReference("aggregatingOperation", aggregatingOperation);
		m_aggregatingOperation = aggregatingOperation;
	}

	public AggregatingOperation getAggregatingOperation() {
		return m_aggregatingOperation;
	}

	@Override
	public boolean equals(Object o) {
		// The && evaluates super.equals first, so the cast is attempted only after it returns
		// true.
		return super.equals(o) && m_aggregatingOperation == ((AggregatingQueryAttribute) o).m_aggregatingOperation;
	}

	@Override
	public int hashCode() {
		return 31 * super.hashCode() + m_aggregatingOperation.hashCode();
	}

	@Override
	public String toString() {
		// For example, a SUM attribute prints as SUM(...) around the parent's text.
		return m_aggregatingOperation + "(" + super.toString() + ")";
	}
}
