/*
 * Implements the one-argument DOUBLE function Asin. One shared signature creates its expressions,
 * and evaluate overwrites the argument's value in result with its arcsine; a null argument is left
 * as null.
 */
package com.zalberio.midev.language.misql.function.math;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

public final class AsinFunctionExpression extends AbstractFunctionExpression
{
	private static final class AsinFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		AsinFunctionSignature()
		{
			super("Asin" , AttributeType.DOUBLE , new ArgumentSignature("d", AttributeType.DOUBLE) );
		}
			
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new AsinFunctionExpression();
		}
	}
	/**
	 * This one instance backs every Asin expression through the constructor, getShallowCopy and
	 * the static accessor.
	 */
	private static final AsinFunctionSignature SIGNATURE = new AsinFunctionSignature();
	
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	
	AsinFunctionExpression() 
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
		// Math.asin returns radians from -π/2 to π/2, and an input outside -1 to 1, or NaN, yields
		// NaN rather than an error: Asin(2) is NaN while Asin(1) is about 1.5708.
		double dblValue = result.getDouble();
		// create asin result
		result.setDouble(Math.asin(dblValue));		
	}
	
	
}
