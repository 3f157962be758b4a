/*
 * Negates a double argument for the unary minus operator, reusing one AllType holder for input and
 * output. A nested signature class describes the operator and builds new instances, and
 * getShallowCopy goes through it.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;

final class NegateDoubleOperatorExpression extends AbstractOperatorExpression
{
	private static final class Signature extends FunctionSignature implements MapInfoSQLOperatorSignature
	{
		Signature()
		{
			super("-", AttributeType.DOUBLE, new ArgumentSignature("rhs", AttributeType.DOUBLE));
		}

		public AbstractOperatorExpression createOperatorExpression()
		{
			return new NegateDoubleOperatorExpression();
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

	NegateDoubleOperatorExpression()
	{
		super(SIGNATURE);
	}

	public IExpression getShallowCopy()
	{
		return ((MapInfoSQLOperatorSignature)SIGNATURE).createOperatorExpression();
	}

	public void evaluate(AllType result)
	{
		// Fills result with argument 0; a null value is left as it is, so the negation of null
		// stays null.
		this.evaluateAndValidateArgument(0, result);

		if (result.isNull())
		{
			return;
		}

		double lhsValue = result.getDouble();

		// Subtracting from zero turns 2.5 into -2.5 and leaves 0.0 as positive 0.0.
		result.setDouble(0 - lhsValue);
	}
}
