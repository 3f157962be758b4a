/*
 * Implements the MI_EngineVersion SQL function, which takes no arguments and yields a string. The
 * private signature type registers the name and result type and acts as the factory for new
 * expressions. The one static SIGNATURE is passed to the constructor and used again by
 * getShallowCopy, which builds a fresh instance through that factory.
 */
package com.zalberio.midev.language.misql.function.miscellaneous;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.util.VersionInfo;

public final class EngineVersionFunctionExpression extends AbstractFunctionExpression
{
	private static final class EngineVersionFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		EngineVersionFunctionSignature()
		{
			super("MI_EngineVersion", AttributeType.STRING);
		}
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new EngineVersionFunctionExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new EngineVersionFunctionSignature();

	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}

	EngineVersionFunctionExpression()
	{
		super(SIGNATURE);
	}

	public IExpression getShallowCopy()
	{
		return ((MapInfoSQLFunctionSignature)SIGNATURE).createFunctionExpression();
	}

	public void evaluate(AllType value)
	{
		
		// Asks VersionInfo for a version tied to this class. A null answer is replaced by the
		// fixed string below, so the result is never null.
		String version = VersionInfo.getImplementationVersion(getClass());
		if (version == null)
		{
			version = "1.0";
		}
		
		value.setString(version);
	}


}
