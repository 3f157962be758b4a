/*
 * Implements LTrim, which strips leading space characters from its single string argument.
 * getValueWidth reports the first argument's width as this function's width, and the trimmed text
 * can never exceed it. evaluate writes the result back into the AllType that received the
 * argument, and a null argument passes through unchanged.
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
 * The Function LTrim(String) implementation.
 *
 *
 */
public final class LTrimFunctionExpression extends AbstractFunctionExpression
{
	private final static class LTrimFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		LTrimFunctionSignature()
		{
			super("LTrim", AttributeType.STRING,
					new ArgumentSignature("str",AttributeType.STRING) );
		}

		public AbstractFunctionExpression createFunctionExpression()
		{
			return new LTrimFunctionExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new LTrimFunctionSignature();

	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}

	LTrimFunctionExpression()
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
			String strValue = value.getString();
			int start=0;
			// Only the space character ' ' is skipped, so a tab or any other whitespace ends the
			// scan. For "  ab", start ends at 2 and the result is "ab".
			for (start=0;start<strValue.length() && 
						 strValue.charAt(start)==' ';start++) ;
			// When start reaches the length, the input was empty or all spaces, and the result is
			// null rather than an empty string.
			if (start<strValue.length())
			{
				String newValue = strValue.substring(start);
				value.setString(newValue);
			} else
				value.setNull();
		}
	}
}
