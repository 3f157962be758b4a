/*
 * Implements RTrim, which drops trailing space characters from its single string argument and
 * returns the rest. The width it reports is that of the first argument. evaluate writes its result
 * into the same AllType the argument was evaluated into, and leaves a null argument null.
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
 * The Function RTrim(String) implementation.
 *
 *
 */
public final class RTrimFunctionExpression extends AbstractFunctionExpression
{
	private final static class RTrimFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		RTrimFunctionSignature()
		{
			super("RTrim", AttributeType.STRING,
					new ArgumentSignature("str",AttributeType.STRING) );
		}

		public AbstractFunctionExpression createFunctionExpression()
		{
			return new RTrimFunctionExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new RTrimFunctionSignature();

	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}

	RTrimFunctionExpression()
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
			int end;
			// The scan walks back from the last index while it sees only ' '. For "ab  ", end
			// stops at 1 and substring(0,2) gives "ab".
			for (end=strValue.length()-1;end >= 0 && strValue.charAt(end)==' ';end--) ;
			// end falls to -1 when the text is empty or all spaces, and the result is then null
			// rather than an empty string.
			if (end >= 0)
			{
				String newValue = strValue.substring(0,end+1);
				value.setString(newValue);
			} else
				value.setNull();
		}
	}
}
