/*
 * Implements the MI_SQLVersion SQL function, which takes no arguments and yields a double. The
 * nested signature type names the function and builds fresh expressions. The single static
 * SIGNATURE goes to the constructor and is used again by getShallowCopy to make a new instance
 * with no arguments.
 */
package com.zalberio.midev.language.misql.function.miscellaneous;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

public final class SQLVersionFunctionExpression extends AbstractFunctionExpression
{
	private static final class SQLVersionFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		SQLVersionFunctionSignature()
		{
			super("MI_SQLVersion", AttributeType.DOUBLE);
		}
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new SQLVersionFunctionExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new SQLVersionFunctionSignature();

	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}

	SQLVersionFunctionExpression()
	{
		super(SIGNATURE);
	}

	public IExpression getShallowCopy()
	{
		return ((MapInfoSQLFunctionSignature)SIGNATURE).createFunctionExpression();
	}

	public void evaluate(AllType value)
	{
		// The result is a fixed constant that does not depend on any row or argument.
		value.setDouble(1.2);
	}


}
