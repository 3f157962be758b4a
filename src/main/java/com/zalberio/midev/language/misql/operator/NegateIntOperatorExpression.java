/*
 * Negates an int argument for the unary minus operator, reusing one AllType holder for input and
 * output. A nested signature class describes the operator and builds the new instances that
 * getShallowCopy returns.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

final class NegateIntOperatorExpression extends AbstractOperatorExpression
{
	private static final class Signature extends FunctionSignature implements MapInfoSQLOperatorSignature
	{
		Signature()
		{
			super("-", AttributeType.INTEGER, new ArgumentSignature("rhs", AttributeType.INTEGER));
		}

		public AbstractOperatorExpression createOperatorExpression()
		{
			return new NegateIntOperatorExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new Signature();

	/**
	 * Obtains the function signature for this operator expression.
	 */
	public static FunctionSignature getMapInfoSQLOperatorSignature()
	{
		return SIGNATURE;
	}

	NegateIntOperatorExpression()
	{
		super(SIGNATURE);
	}

	public IExpression getShallowCopy()
	{
		return ((MapInfoSQLOperatorSignature)SIGNATURE).createOperatorExpression();
	}

	public void evaluate(AllType result)
	{
		// Argument 0 is written into result; when it is null the method returns and null passes
		// through.
		this.evaluateAndValidateArgument(0, result);

		if (result.isNull())
		{
			return;
		}
		
		int lhsValue = result.getInt();

		// Java int subtraction wraps, so 7 becomes -7 but Integer.MIN_VALUE stays
		// Integer.MIN_VALUE.
		result.setInt(0 - lhsValue);
	}
}
