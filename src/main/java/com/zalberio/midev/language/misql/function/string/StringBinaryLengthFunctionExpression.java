/*
 * Implements StringByteLength, which counts the bytes that a string takes when it is encoded in a
 * named character set. evaluate reads both arguments through the one AllType holder and then
 * replaces their contents with the integer count. The charset name is first looked up among this
 * program's CharSet values and mapped to its Java NIO encoding. If no CharSet matches, the name is
 * passed to Charset.forName as it is.
 */
package com.zalberio.midev.language.misql.function.string;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.io.CharSet;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

import java.nio.charset.Charset;

/**
 * There is no getValueWidth override, so width handling is left to the base class.
 */
public class StringBinaryLengthFunctionExpression extends AbstractFunctionExpression
{
	private static final class StringBinaryLengthFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		StringBinaryLengthFunctionSignature()
		{
			super("StringByteLength", AttributeType.INTEGER,
				  new ArgumentSignature("string",AttributeType.STRING),
				  new ArgumentSignature("charset",AttributeType.STRING));
		}
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new StringBinaryLengthFunctionExpression();
		}
	}
	private static final FunctionSignature SIGNATURE = new StringBinaryLengthFunctionSignature();
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	StringBinaryLengthFunctionExpression()
	{
		super(SIGNATURE);
	}

	public IExpression getShallowCopy()
	{
		return ((MapInfoSQLFunctionSignature) SIGNATURE).createFunctionExpression();
	}

	public void evaluate(AllType value)
	{
		this.evaluateAndValidateArgument(0, value);
		if (!value.isNull())
		{
			// Only STRING values are measured; any other type throws.
			if (!value.getDataType().equals(AttributeType.STRING))
			{
				throw new IllegalArgumentException("Type Not supported "+value.getDataType());
			}

			// The string is saved before argument 1 overwrites the holder.
			String strValue = value.getString();
			this.evaluateAndValidateArgument(1, value);
			if (value.isNull())
			{
				// A null charset throws instead of producing a null result.
				throw new IllegalArgumentException("Charset can not be null.");
			}
			String charsetString = value.getString();
			// For a name that CharSet does not know, Charset.forName throws an unchecked exception
			// if the name is invalid or unsupported.
			CharSet miCharSet = CharSet.getCharSet(charsetString);
            if (miCharSet != null)
			{
				charsetString = miCharSet.getJavaNIOEncoding();
            }
            Charset charSet = Charset.forName(charsetString);
			// Bytes can outnumber characters: "é" encoded as UTF-8 gives a length of 1 but 2
			// bytes.
			byte[] byteArray = strValue.getBytes(charSet);
			value.setInt(byteArray.length);
		}
		else
		{
			// For a null string the charset argument is still evaluated, and the result is 0, not
			// null.
			this.evaluateAndValidateArgument(1, value);
			value.setInt(0);
		}
	}
}
