/*
 * Implements the one-argument DOUBLE function Floor. A single static signature creates its
 * expressions, and evaluate replaces the argument's value in result with the largest whole number
 * not above it; a null argument is left as null.
 */
package com.zalberio.midev.language.misql.function.math;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

public final class FloorFunctionExpression extends AbstractFunctionExpression
{
	private static final class FloorFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		FloorFunctionSignature()
		{
			super("Floor" , AttributeType.DOUBLE , new ArgumentSignature("d", AttributeType.DOUBLE) );
		}
			
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new FloorFunctionExpression();
		}
	}
	private static final FloorFunctionSignature SIGNATURE = new FloorFunctionSignature();
	
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	
	FloorFunctionExpression() 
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
		// A null argument returns at once, so Floor(null) stays null.
		if (result.isNull()) 
		{
			return;
		}
		// The result stays a DOUBLE rather than an integer: Floor(-2.5) is -3.0 and Floor(2.5) is
		// 2.0, and NaN and infinities pass through unchanged.
		double dblValue = result.getDouble();
		// create floor result
		result.setDouble(Math.floor(dblValue));		
	}
	
	
}
