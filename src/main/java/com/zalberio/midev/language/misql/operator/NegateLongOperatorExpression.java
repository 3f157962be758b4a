/*
 * Negates a long argument for the unary minus operator, reusing one AllType holder for input and
 * output. A nested signature class describes the operator and builds the new instances that
 * getShallowCopy returns.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

final class NegateLongOperatorExpression extends AbstractOperatorExpression
{
	private static final class Signature extends FunctionSignature implements MapInfoSQLOperatorSignature
	{
		Signature()
		{
			super("-", AttributeType.LONG_INTEGER, new ArgumentSignature("rhs", AttributeType.LONG_INTEGER));
		}

		public AbstractOperatorExpression createOperatorExpression()
		{
			return new NegateLongOperatorExpression();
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

	NegateLongOperatorExpression()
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
		
		long lhsValue = result.getLong();

		// Long subtraction wraps on overflow: 7 gives -7, yet Long.MIN_VALUE negates to itself.
		result.setLong(0 - lhsValue);
	}
}
