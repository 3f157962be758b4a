/*
 * Implements the Space string function, which builds a string of a given number of blanks. The
 * argument and the result share the one AllType holder passed to evaluate. The nested signature
 * declares one numeric argument and acts as the factory for instances. getValueWidth reports the
 * requested count when that value is available, else -1.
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

import java.util.Arrays;

final public class SpaceFunctionExpression extends AbstractFunctionExpression
{
	private static final class SpaceFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		SpaceFunctionSignature()
		{
			super("Space", AttributeType.STRING,
				  new ArgumentSignature("len",AttributeType.DOUBLE));
		}
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new SpaceFunctionExpression();
		}
	}
	/**
	 * One signature instance serves every expression of this class.
	 */
	private static final FunctionSignature SIGNATURE = new SpaceFunctionSignature();
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	SpaceFunctionExpression() {super(SIGNATURE);}
	
	
	@Override
	public int getValueWidth()
	{
		AllType result = FunctionOperations.getArgumentValue(this, 0);
		if (result!=null && !result.isNull())
		{
			// The argument is declared DOUBLE but is read here with getInt, as it is in evaluate.
			return result.getInt();
		}
		return -1;
	}
	public IExpression getShallowCopy()
	{
		return ((MapInfoSQLFunctionSignature) SIGNATURE).createFunctionExpression();
	}
	public void evaluate(AllType value)
	{
		this.evaluateAndValidateArgument(0, value);
		if (value.isNull())
			return;
		final int lenValue = value.getInt();
		// A count of zero or less yields null rather than an empty string.
		if (lenValue <= 0)
		{
			value.setNull();
			return;
		}
		// For example, a count of 3 fills three slots with ' ' and gives "   ".
		char[] chars = new char[lenValue];
		Arrays.fill(chars, ' ');
		value.setString(new String(chars));
	}
}
