/*
 * Implements the one-argument DOUBLE function Cos. A single static signature serves as the
 * factory, and evaluate overwrites the argument's value in result with its cosine; a null argument
 * is left as null.
 */
package com.zalberio.midev.language.misql.function.math;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

public final class CosFunctionExpression extends AbstractFunctionExpression
{
	private static final class CosFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		CosFunctionSignature()
		{
			super("Cos" , AttributeType.DOUBLE , new ArgumentSignature("d", AttributeType.DOUBLE) );
		}
			
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new CosFunctionExpression();
		}
	}
	private static final CosFunctionSignature SIGNATURE = new CosFunctionSignature();
	
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	
	CosFunctionExpression() 
	{
		super(SIGNATURE);
	}
	
	/**
	 * @see com.zalberio.midev.language.misql.IExpression#getShallowCopy()
	 */
	public IExpression getShallowCopy() 
	{
		// A new expression from the shared signature stands in as the copy.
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
		// The argument is taken as radians: Cos(0) is 1.0 and Cos(3.14159...) is about -1.0, while
		// an infinite or NaN argument gives NaN.
		double dblValue = result.getDouble();
		// create cos result
		result.setDouble(Math.cos(dblValue));		
	}
	
	
}
