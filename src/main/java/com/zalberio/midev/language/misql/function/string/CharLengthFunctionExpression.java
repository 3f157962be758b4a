/*
 * Implements Char_Length, which returns the number of characters in its single argument as an
 * integer, and 0 for a null argument. The argument is evaluated into the same AllType that later
 * holds the result. Numeric values of type DOUBLE or DBASE_DECIMAL are first turned into text, and
 * the length is measured on that text.
 */
package com.zalberio.midev.language.misql.function.string;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

import java.math.BigDecimal;

public final class CharLengthFunctionExpression extends AbstractFunctionExpression
{
	private static final class CharLengthFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		CharLengthFunctionSignature()
		{
			super("Char_Length", AttributeType.INTEGER,
					new ArgumentSignature("str", AttributeType.STRING));
		}
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new CharLengthFunctionExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new CharLengthFunctionSignature();

	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	
	CharLengthFunctionExpression()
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
		String strValue;
		if ((!value.isNull()))
		{
			if (value.getDataType() == AttributeType.DBASE_DECIMAL || value.getDataType() == AttributeType.DOUBLE) 
			     { 
				    // A value printed without an exponent keeps Java's default text, so 2.5 counts
				    // as 3 characters.
				    strValue = String.valueOf(value.getDouble());
				    int indexE = strValue.indexOf('E');
				    // String.valueOf prints a large double such as 1.0E7 in scientific notation.
				    // BigDecimal.toPlainString rewrites it as 10000000, so the count is 8 instead
				    // of 5.
				    if (indexE != -1)
				     {
					   strValue = new BigDecimal(strValue).toPlainString();
				     }
			     }
			 else
			     {
			        // Any other type is measured through its string form.
			        strValue = value.getString();
			     }		
			value.setInt(  strValue.length());//length of the returnstring
		}
		else
		{
			value.setInt( 0); //return 0 for a null value
		}
	}
}
