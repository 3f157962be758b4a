package com.zalberio.midev.language;

import com.zalberio.midev.feature.util.Compare;
import com.zalberio.midev.feature.util.CompareResult;

import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Static helpers that compare and hash ordered lists of parameters.
 */
public final class BoundParameters {
	
	private BoundParameters(){
		
	}
	
	/**
	 * Return true if two lists of BoundParameters (order matters) are equivalent.
	 * 
	 * @param dis Left List of BoundParameters
	 * @param dat Right List of BoundParameters
	 * @return true if those lists of BoundParameters are equivalent.
	 */
	public static boolean isEquivalent(final List<BoundParameter> dis, final List<BoundParameter> dat) {
		// Also covers both lists being null.
		if (dis == dat)
			return true;
		// A null list is never equivalent to a non-null or empty one.
		if (dis == null || dat == null || dis.size() != dat.size())
			return false;
	
		final ListIterator<BoundParameter> disIterator = dis.listIterator();
		final ListIterator<BoundParameter> datIterator = dat.listIterator();
	
		while (disIterator.hasNext()) {
			final BoundParameter disParameter = disIterator.next();
			final BoundParameter datParameter = datIterator.next();
			// Both the value, judged by Compare, and the exact, case-sensitive name must match at
			// each position.
			final CompareResult compare = Compare.Compare(disParameter, datParameter);
			if (compare != CompareResult.EQUAL || !Objects.equals(disParameter.getName(), datParameter.getName()))
				return false;
		}
	
		return true;
	}
	
	/**
	 * Hash kept in step with isEquivalent; one parameter with element hash h gives 31 + h.
	 */
	public static int computeHashCode(final List<BoundParameter> parameters){
		if(CollectionUtils.isEmpty(parameters)){
			// Null and empty lists both hash to 0 even though they are not equivalent.
			return 0;
		}else{
			int result = 1;
			for(final BoundParameter parameter: parameters){
				// Uses the hash that matches Compare so equivalent values hash alike.
				result = 31 * result + Objects.hash(parameter.getName(), Compare.computeHashCodeMatchingCompare(parameter.getValue()));
			}
			return result;
		}
	}

}
