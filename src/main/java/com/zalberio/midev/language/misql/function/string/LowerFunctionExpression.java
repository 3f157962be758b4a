/*
 * Implements Lower, which converts its single string argument to lower case. The width it reports
 * is the string argument's width. evaluate replaces the argument's value in the shared AllType
 * with the lowered text, so a null argument stays null and Lower(null) is null.
 */
package com.zalberio.midev.language.misql.function.string;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.FunctionOperations;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * The Function Lower(String) implementation.
 *
 *
 */
public final class LowerFunctionExpression extends AbstractFunctionExpression
{
	private final static class LowerFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		LowerFunctionSignature()
		{
			super("Lower", AttributeType.STRING,
					new ArgumentSignature("str",AttributeType.STRING) );
		}

		public AbstractFunctionExpression createFunctionExpression()
		{
			return new LowerFunctionExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new LowerFunctionSignature();

	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}

	LowerFunctionExpression()
	{
		super(SIGNATURE);
	}

	public int getValueWidth()
	{
		return FunctionOperations.getArgumentValueWidth(this,0);
	}

	public IExpression getShallowCopy()
	{
		return ((MapInfoSQLFunctionSignature)SIGNATURE).createFunctionExpression();
	}

	public void evaluate(AllType value)
	{

		evaluateAndValidateArgument(0,value);
		if (! value.isNull())
		{
			String string = value.getString();
			String newstring = string.toLowerCase();
			value.setString(newstring);
		}
	}
}
