/*
 * Implements Left, which returns the first length characters of a string, with the length argument
 * given as a double and truncated toward zero. getValueWidth estimates the result width from the
 * length argument when FunctionOperations gives a non-null value for it, and otherwise falls back
 * to the string argument's width. evaluate computes the actual text and leaves the slot null when
 * either argument is null.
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

public final class LeftFunctionExpression extends AbstractFunctionExpression
{
	private static final class LeftFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		LeftFunctionSignature()
		{
			super("Left", AttributeType.STRING,
						new ArgumentSignature("str",AttributeType.STRING),
						new ArgumentSignature("length",AttributeType.DOUBLE));
		}
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new LeftFunctionExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new LeftFunctionSignature();

	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}

	LeftFunctionExpression()
	{
		super(SIGNATURE);
	}

	public int getValueWidth()
	{
		AllType result = FunctionOperations.getArgumentValue(this,1);
		if (! result.isNull())
		{
			// An integer value is used as it is. Any other type is read as a double and cast, so
			// 5.9 gives a width of 5.
			return (result.getDataType() == AttributeType.INTEGER?
					result.getInt() : (int)result.getDouble());
		} else
		{
			return FunctionOperations.getArgumentValueWidth(this,0);
		}
	}

	public IExpression getShallowCopy()
	{
		return ((MapInfoSQLFunctionSignature)SIGNATURE).createFunctionExpression();
	}

	public void evaluate(AllType value)
	{
		evaluateAndValidateArgument(0,value);
		if ( value.isNull())
			return;
		String strValue = value.getString();
		evaluateAndValidateArgument(1,value);
		if (value.isNull())
			return;
		// The cast drops the fraction, so a length of 2.7 keeps 2 characters.
		int lenValue = (int)value.getDouble();
		// A length of zero or less, including -0.5 truncated to 0, gives null instead of an empty
		// string.
		if (lenValue <= 0)
		{
			value.setNull();
			return;
		}
		String newValue;
		// A length past the end returns the whole string, since substring would throw an exception
		// for that end index.
		if (lenValue > strValue.length())
		{
			newValue = strValue;
		} else
		{
			newValue = strValue.substring(0,lenValue);
		}
		value.setString(newValue);
	}
}
