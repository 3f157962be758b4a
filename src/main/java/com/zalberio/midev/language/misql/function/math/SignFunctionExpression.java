/*
 * Implements a one-argument Sign function. evaluate reads the argument into the caller's AllType
 * and keeps a null as the result. Otherwise it replaces the value with the integer 1, -1 or 0
 * according to the argument's sign, storing it through setInt although the signature declares a
 * DOUBLE return.
 */
package com.zalberio.midev.language.misql.function.math;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

public final class SignFunctionExpression extends AbstractFunctionExpression
{
	private static final class SignFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		SignFunctionSignature()
		{
			super("Sign" , AttributeType.DOUBLE , new ArgumentSignature("d", AttributeType.DOUBLE) );
		}
			
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new SignFunctionExpression();
		}
	}
	/**
	 * Shared by all Sign expressions and returned by the static accessor.
	 */
	private static final SignFunctionSignature SIGNATURE = new SignFunctionSignature();
	
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	
	SignFunctionExpression() 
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
		// evaluate the argument
		evaluateAndValidateArgument(0, result);
		if (result.isNull()) 
		{
			return;
		}
		double dblValue = result.getDouble();
		// create sign result
		if (dblValue > 0.0)
		{
			result.setInt(1);
		}
		else if (dblValue < 0.0)
		{
			result.setInt(-1);
		}
		else
		{
			result.setInt(0);
		}
	}
	
	
}
