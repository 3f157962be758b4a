/*
 * Implements Round(X[, m]), which rounds X to the nearest multiple of m. The step m defaults to 1
 * when it is omitted or null. evaluate reads X and then the optional step into the shared AllType,
 * and computes floor((X + m/2) / m) * m.
 */
package com.zalberio.midev.language.misql.function.math;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

public final class RoundFunctionExpression extends AbstractFunctionExpression
{
	private static final class RoundFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		RoundFunctionSignature()
		{
			super("Round", AttributeType.DOUBLE, new ArgumentSignature("X", AttributeType.DOUBLE), new ArgumentSignature("m", AttributeType.DOUBLE, true));			
		}
			
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new RoundFunctionExpression();
		}
	}
	private static final RoundFunctionSignature SIGNATURE = new RoundFunctionSignature();
	
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	
	RoundFunctionExpression() 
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
		// evaluate the value to round
		evaluateAndValidateArgument(0, result);
		if (result.isNull()) 
		{
			return;
		}
		double xDblValue = result.getDouble();
		double mDblValue;
		// The second argument is optional in the signature, so the child count tells whether it
		// was given.
		if (getChildren().size() > 1)
		{
			// evaluate the optional rounding step
			evaluateAndValidateArgument(1, result);
			if (result.isNull()) 
			{
				mDblValue = 1;
			}
			else
			{
				mDblValue = result.getDouble();
			}			
		}
		else
		{
			mDblValue = 1.0;
		}
		// A zero step would divide by zero, so X is returned unchanged in that case.
		if (mDblValue != 0)
		{
			// Example: X=7.3 and m=0.5 give 7.55, then 15.1, floor 15, then 7.5. Halves round
			// upward, so Round(-2.5) is -2.
			xDblValue += mDblValue / 2;
			xDblValue /= mDblValue;
			xDblValue = Math.floor(xDblValue);
			xDblValue *= mDblValue;
		}
		// create rounded result
		result.setDouble(xDblValue);		
	}
	
}
