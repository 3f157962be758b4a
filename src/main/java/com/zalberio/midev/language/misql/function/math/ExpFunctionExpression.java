/*
 * Implements the one-argument DOUBLE function Exp. One shared signature builds its expressions,
 * and evaluate replaces the argument's value in result with e raised to that value; a null
 * argument is left as null.
 */
package com.zalberio.midev.language.misql.function.math;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

public final class ExpFunctionExpression extends AbstractFunctionExpression
{
	private static final class ExpFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		ExpFunctionSignature()
		{
			super("Exp" , AttributeType.DOUBLE , new ArgumentSignature("d", AttributeType.DOUBLE) );
		}
			
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new ExpFunctionExpression();
		}
	}
	/**
	 * Every Exp expression refers to this single signature through its constructor and
	 * getShallowCopy.
	 */
	private static final ExpFunctionSignature SIGNATURE = new ExpFunctionSignature();
	
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	
	ExpFunctionExpression() 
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
		// Math.exp grows fast: any argument above roughly 709.78 gives positive infinity and a
		// very negative one underflows to 0.0, while Exp(1) is about 2.71828.
		double dblValue = result.getDouble();
		// create exp result
		result.setDouble(Math.exp(dblValue));		
	}
	
	
}
