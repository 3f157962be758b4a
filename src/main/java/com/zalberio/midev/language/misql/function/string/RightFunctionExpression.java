/*
 * Implements the Right string function, which returns the last characters of a string up to a
 * given length. A single AllType holder is passed to evaluate: each argument is evaluated into it,
 * and the result is written back into it. The nested signature declares the function's name, its
 * string result and its two arguments, and it is the factory for new instances. getValueWidth
 * predicts the result width from the length argument when that value is available.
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

final public class RightFunctionExpression extends AbstractFunctionExpression
{
	private static final class RightFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		RightFunctionSignature()
		{
			super("Right", AttributeType.STRING,
				  new ArgumentSignature("str",AttributeType.STRING),
				  new ArgumentSignature("length",AttributeType.DOUBLE));
		}
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new RightFunctionExpression();
		}
	}
	/**
	 * Shared by every instance; getShallowCopy and the constructor both go through it.
	 */
	private static final FunctionSignature SIGNATURE = new RightFunctionSignature();
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	RightFunctionExpression() {super(SIGNATURE);}
	
	
	@Override
	public int getValueWidth()
	{
		// The width is the length argument, truncated by the int cast (3.9 gives 3), when a
		// non-null value comes back; otherwise it is the width of the string argument.
		AllType result = FunctionOperations.getArgumentValue(this, 1);
		if (result!=null && !result.isNull())
		{
			return (int)result.getDouble();
		}
		return FunctionOperations.getArgumentValueWidth(this, 0);
	}
	public IExpression getShallowCopy()
	{
		// The copy is built by the signature's factory, not from this instance's fields.
		return ((MapInfoSQLFunctionSignature) SIGNATURE).createFunctionExpression();
	}
	public void evaluate(AllType value)
	{
		this.evaluateAndValidateArgument(0, value);
		if (value.isNull())
			return;
		// The string is taken out now because evaluating argument 1 overwrites the same holder.
		final String strValue = value.getString();
		this.evaluateAndValidateArgument(1, value);
		if (value.isNull())
		{
			value.setNull();
			return;
		}
		final int lenValue = (int)value.getDouble();
		// A zero or negative length gives null, not an empty string.
		if (lenValue <= 0)
		{
			value.setNull();
			return;
		}
		String newValue;
		// For example, "abcdef" with length 2 takes substring(4) and gives "ef"; length 10 returns
		// the whole string.
		if (lenValue >= strValue.length())
			newValue = strValue;
		else
			newValue = strValue.substring(strValue.length()-lenValue);
		value.setString(newValue);
	}
}
