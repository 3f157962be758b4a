/*
 * Implements a one-argument Log function over doubles for the MapInfo SQL expression language. A
 * single shared signature declares the name, a DOUBLE return and one DOUBLE argument, and builds
 * new expression instances. evaluate reads the argument into the caller's AllType, keeps a null as
 * the result, and otherwise replaces the value with its natural logarithm.
 */
package com.zalberio.midev.language.misql.function.math;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

public final class LogFunctionExpression extends AbstractFunctionExpression
{
	private static final class LogFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		LogFunctionSignature()
		{
			super("Log" , AttributeType.DOUBLE , new ArgumentSignature("d", AttributeType.DOUBLE) );
		}
			
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new LogFunctionExpression();
		}
	}
	/**
	 * One signature instance is shared by every Log expression; the static accessor and
	 * getShallowCopy both go through it.
	 */
	private static final LogFunctionSignature SIGNATURE = new LogFunctionSignature();
	
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	
	LogFunctionExpression() 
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
		// create log result
		result.setDouble(Math.log(dblValue));		
	}
	
	
}
