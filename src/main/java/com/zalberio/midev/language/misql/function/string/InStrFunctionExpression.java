/*
 * Implements InStr, which returns the 1-based position of str2 inside str1, or 0 when it is not
 * found or any given argument is null. With two arguments the search starts at the beginning, a
 * third argument gives a 1-based start position, and a fourth asks for the nth match counted from
 * that start. Every argument is evaluated into the same AllType, so each value is copied into a
 * local before the next argument overwrites it.
 */
package com.zalberio.midev.language.misql.function.string;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.InvalidArgumentCountException;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * The Function InStr(String1, String2, start_at, occurrence) implementation.
 *
 *
 */
public final class InStrFunctionExpression extends AbstractFunctionExpression
{
	private final static class InStrFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		InStrFunctionSignature()
		{
			super("InStr", AttributeType.INTEGER,
					new ArgumentSignature("str1",AttributeType.STRING),
					new ArgumentSignature("str2",AttributeType.STRING),
					new ArgumentSignature("start_at",AttributeType.INTEGER,true),
					new ArgumentSignature("occurrence",AttributeType.INTEGER,true));
		}

		public AbstractFunctionExpression createFunctionExpression()
		{
			return new InStrFunctionExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new InStrFunctionSignature();

	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}

	InStrFunctionExpression()
	{
		super(SIGNATURE);
	}

	public IExpression getShallowCopy()
	{
		return ((MapInfoSQLFunctionSignature)SIGNATURE).createFunctionExpression();
	}

	public void evaluate(AllType value)
	{
		evaluateAndValidateArgument(0,value);
		if (value.isNull())
		{
			value.setInt(0);
			return;
		}
		String str1Arg = value.getString();
		evaluateAndValidateArgument(1,value);
		if (value.isNull())
		{
			value.setInt(0);
			return;
		}
		String str2Arg = value.getString();
		int result;
		int startArg;
		int occurrenceArg;
		if (this.getChildren().size() == 2)
		{
			// indexOf returns -1 when str2 is absent, so adding 1 gives 0 for not found and a
			// 1-based position otherwise. For example, "banana" and "an" give 1+1 = 2.
			result = str1Arg.indexOf(str2Arg) + 1;
			value.setInt(result);
		}
		else if (this.getChildren().size() == 3)
		{
			evaluateAndValidateArgument(2,value);
			if (value.isNull())
			{
				value.setInt(0);
				return;
			}
			startArg = value.getInt();
			// The 1-based start becomes the 0-based offset that indexOf expects.
			// InStr("banana","an",3) searches from offset 2, finds the match at 3, and returns 4.
			result = str1Arg.indexOf(str2Arg,startArg-1)+1;
			value.setInt(result);
		}
		else if (this.getChildren().size() == 4)
		{
			 evaluateAndValidateArgument(2,value);
			if (value.isNull())
			{
				value.setInt(0);
				return;
			}
			startArg = value.getInt();
			evaluateAndValidateArgument(3,value);
			if (value.isNull())
			{
				value.setInt(0);
				return;
			}
			occurrenceArg = value.getInt();
			 result = 0;
			 // Converts the start to a 0-based offset, as in the three-argument case.
			 startArg = startArg - 1;

			 // always searches at least once, even for an occurrence below 1
		     do
		     {
		    	  result = str1Arg.indexOf(str2Arg,startArg );
		    	  // Restarting one past the last match lets matches overlap. For "aaa" and "aa"
		    	  // with occurrence 2, the second match is found at offset 1, which gives 2. A
		    	  // miss ends the loop at -1, so the result is 0.
		    	  startArg = result+1;
		     } while (--occurrenceArg > 0 && result >= 0);
		     value.setInt( result+1);


		}
		else
		{
			// Any child count other than two, three or four is rejected here.
			throw new InvalidArgumentCountException();
		}

	}
}
