/*
 * Implements Trunc(X[, d]), which cuts X toward zero to d decimal places. The INTEGER argument d
 * is optional and defaults to 0 when omitted or null. evaluate scales X by 10^d, drops the
 * fraction with floor for non-negative values and ceil for negative ones, then scales back by the
 * same power.
 */
package com.zalberio.midev.language.misql.function.math;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

public final class TruncFunctionExpression extends AbstractFunctionExpression
{
	private static final class TruncFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		TruncFunctionSignature()
		{
			super("Trunc", AttributeType.DOUBLE, new ArgumentSignature("X", AttributeType.DOUBLE), new ArgumentSignature("d", AttributeType.INTEGER, true));			
		}
			
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new TruncFunctionExpression();
		}
	}
	private static final TruncFunctionSignature SIGNATURE = new TruncFunctionSignature();
	
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	
	TruncFunctionExpression() 
	{
		super(SIGNATURE);
	}

	/**
	 * @see com.zalberio.midev.language.misql.IExpression#getShallowCopy()
	 */
	public IExpression getShallowCopy() 
	{
		return SIGNATURE.createFunctionExpression();
	}	

	public void evaluate(AllType result)
	{
		// evaluate the value to truncate
		evaluateAndValidateArgument(0, result);
		if (result.isNull()) 
		{
			return;
		}
		double xDblValue = result.getDouble();
		int dIntValue;
		// The child count shows whether the optional second argument was supplied.
		if (getChildren().size() > 1)
		{
			// evaluate the optional number of decimal places
			evaluateAndValidateArgument(1, result);
			if (result.isNull()) 
			{
				dIntValue = 0;
			}
			else
			{
				dIntValue = result.getInt();
			}
		}
		else
		{
			dIntValue = 0;
		}
		// A negative d divides by 10^-d, which truncates to tens, hundreds and so on: Trunc(1234,
		// -2) gives 12.34, then 12, then 1200.
		if (dIntValue >= 0)
		{
			xDblValue *= Math.pow(10.0, dIntValue);
		}
		else
		{
			xDblValue /= Math.pow(10.0, -dIntValue);
		}
		// Floor for positives and ceil for negatives both move toward zero: Trunc(-3.789, 1) gives
		// -37.89, then -37, then -3.7.
		if (xDblValue >= 0.0)
		{
			xDblValue = Math.floor(xDblValue);
		}
		else
		{
			xDblValue = Math.ceil(xDblValue);
		}
		if (dIntValue >= 0)
		{
			xDblValue /= Math.pow(10.0, dIntValue);
		}
		else
		{
			xDblValue *= Math.pow(10.0, -dIntValue);
		}
		// set return value
		result.setDouble(xDblValue);		
	}
	
}
