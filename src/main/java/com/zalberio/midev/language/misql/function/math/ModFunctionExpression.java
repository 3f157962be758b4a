/*
 * Implements a two-argument Mod function that returns the integer remainder of d divided by v as a
 * double. Both arguments are evaluated in turn into the same AllType, so each value is copied out
 * before the next evaluation overwrites it. If either argument is null, the result stays null.
 * Both values become longs, by truncation when both argument types are whole numbers and by
 * flooring otherwise, and Java's % then gives a remainder with the sign of d.
 */
package com.zalberio.midev.language.misql.function.math;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

public final class ModFunctionExpression extends AbstractFunctionExpression
{
	private static final class ModFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		ModFunctionSignature()
		{
			super("Mod" , AttributeType.DOUBLE , new ArgumentSignature("d", AttributeType.DOUBLE) , new ArgumentSignature("v", AttributeType.DOUBLE) );
		}
			
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new ModFunctionExpression();
		}
	}
	private static final ModFunctionSignature SIGNATURE = new ModFunctionSignature();
	
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	
	ModFunctionExpression() 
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
		// Stays true only if both argument types report whole numbers, and chooses truncation or
		// flooring below.
		boolean allIntegerValues = true;
		
		// evaluate the first argument
		evaluateAndValidateArgument(0, result);
		// Returning here skips evaluation of the second argument.
		if (result.isNull()) 
		{
			return;
		}
		allIntegerValues = allIntegerValues && result.getDataType().isWholeNumber();
		double dDblValue = result.getDouble();
		
		evaluateAndValidateArgument(1, result);
		if (result.isNull()) 
		{
			return;
		}
		allIntegerValues = allIntegerValues && result.getDataType().isWholeNumber();
		double vDblValue = result.getDouble();
		long dLngValue, vLngValue;
		if (allIntegerValues)
		{
			dLngValue = (long)dDblValue;
			vLngValue = (long)vDblValue;
		}
		else
		{
			// Example: Mod(7.5, 2) floors to 7 and 2, giving 1; Mod(-7.5, 2) floors to -8 and 2,
			// giving 0.
			dDblValue = Math.floor(dDblValue);
			vDblValue = Math.floor(vDblValue);
			dLngValue = (long)Math.min(Long.MAX_VALUE, dDblValue);
			vLngValue = (long)Math.min(Long.MAX_VALUE, vDblValue);
		}
		
		// A zero divisor yields NaN instead of the ArithmeticException that long % would throw.
		result.setDouble(vLngValue == 0 ? Double.NaN : dLngValue % vLngValue);
	}
}
