/*
 * Implements the Substring string function, which takes a string, a 1-based start position and an
 * optional length. Each argument is evaluated into the one AllType holder in turn, and that holder
 * receives the result. The third argument exists only when the expression has three children, and
 * evaluate checks for it before reading it. Out-of-range starts and non-positive lengths give
 * null, while a length that runs past the end is clamped.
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

final public class SubstringFunctionExpression extends AbstractFunctionExpression
{
	private static final class SubstringFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		SubstringFunctionSignature()
		{
			super("Substring", AttributeType.STRING,
				  new ArgumentSignature("string",AttributeType.STRING),
				  new ArgumentSignature("start",AttributeType.DOUBLE),
				  new ArgumentSignature("length",AttributeType.DOUBLE,true));
		}
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new SubstringFunctionExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new SubstringFunctionSignature();
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	SubstringFunctionExpression() {super(SIGNATURE);}
	
	
	public IExpression getShallowCopy()
	{
		return ((MapInfoSQLFunctionSignature) SIGNATURE).createFunctionExpression();
	}
		
	@Override
	public int getValueWidth()
	{
		// The width comes from the length argument alone and ignores the start; with no usable
		// length it falls back to the string argument's width.
		AllType result = FunctionOperations.getArgumentValue(this, 2);
		if (result!=null && !result.isNull())
		{
			return (int)result.getDouble();
		}
		return FunctionOperations.getArgumentValueWidth(this, 0);
	}
	
	public void evaluate(AllType value)
	{
		this.evaluateAndValidateArgument(0, value);
		if (value.isNull())
			return;
		String stringArg = value.getString();
		this.evaluateAndValidateArgument(1, value);
		if (value.isNull())
			return;
		// For example, a start of 1 gives index 0, and 2.9 is truncated to 2 and gives index 1.
		int startArg= ((int)value.getDouble()) - 1; // minus one to be in 0 based index
		
		// With "abc", a start of 0 gives index -1 and a start of 4 gives index 3, so both yield
		// null.
		if (startArg<0 || startArg>= stringArg.length()) // check args are in range
		{
			value.setNull();
			return;
		}
		String newString;
		int lengthArg;
		// Argument 2 is read only when it was supplied, because the holder would otherwise keep
		// the start value.
		if (this.getChildren().size()==3)
		{
			this.evaluateAndValidateArgument(2, value);
			// A null length leaves the holder null, so the result is null.
			if (value.isNull())
				return;
			lengthArg = (int)value.getDouble(); 
			if (lengthArg<=0)
			{
				value.setNull();
				return;
			}
			// With "abcdef" and start 3 (index 2), length 10 reaches 12 ≥ 6 and gives "cdef". With
			// start 2 (index 1) and length 3, the result is substring(1,4), which is "bcd".
			if (startArg+lengthArg>=stringArg.length())
				newString = stringArg.substring(startArg);
			else
				newString = stringArg.substring(startArg, startArg+lengthArg);
		}
		else
			newString = stringArg.substring(startArg);
		value.setString(newString);		
	}
}
