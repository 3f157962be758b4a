/*
 * Implements the one-argument DOUBLE function Abs. A single static signature acts as the factory
 * for its expressions, and evaluate replaces the argument's value in result with its absolute
 * value; a null argument is left as null.
 */
package com.zalberio.midev.language.misql.function.math;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

public final class AbsFunctionExpression extends AbstractFunctionExpression
{
	private static final class AbsFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		AbsFunctionSignature()
		{
			super("Abs" , AttributeType.DOUBLE , new ArgumentSignature("d", AttributeType.DOUBLE) );
		}
			
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new AbsFunctionExpression();
		}
	}
	/**
	 * All Abs expressions share this signature, and both the constructor and getShallowCopy go
	 * through it.
	 */
	private static final AbsFunctionSignature SIGNATURE = new AbsFunctionSignature();
	
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	
	AbsFunctionExpression() 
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
		// A null argument ends evaluation with the null still in result, so Abs(null) is null.
		if (result.isNull()) 
		{
			return;
		}
		// Math.abs keeps NaN as NaN and turns -0.0 into 0.0; for -2.5 the result is 2.5.
		double dblValue = result.getDouble();
		// create abs result
		result.setDouble(Math.abs(dblValue));		
	}
	
	
}
