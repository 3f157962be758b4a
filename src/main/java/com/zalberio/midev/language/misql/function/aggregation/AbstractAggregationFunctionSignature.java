/*
 * Common base for aggregation signatures that are both FunctionSignatures and
 * MapInfoSQLFunctionSignatures, so the resolver can build expressions from them; concrete
 * subclasses must supply createFunctionExpression.
 */
package com.zalberio.midev.language.misql.function.aggregation;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

abstract class AbstractAggregationFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
	
	AbstractAggregationFunctionSignature(String aggregationName, AttributeType type, ArgumentSignature... args){
		super(aggregationName, type, args);
	}

}
