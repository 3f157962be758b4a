/*
 * Implements MI_ImageFile, which takes one raster argument and returns the file name of its
 * dataset as a string. The nested signature declares that argument and creates instances. evaluate
 * reuses the single AllType it is given: first it is the slot that receives the evaluated raster,
 * and then it holds the string result.
 */
package com.zalberio.midev.language.misql.function.raster;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.IRasterDataset;

public final class ImageFileFunctionExpression extends AbstractFunctionExpression
{
	private static final class ImageFileFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		ImageFileFunctionSignature()
		{
			super("MI_ImageFile", AttributeType.STRING,
					new ArgumentSignature("imageInfo",AttributeType.RASTER));
		}
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new ImageFileFunctionExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new ImageFileFunctionSignature();

	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}

	ImageFileFunctionExpression()
	{
		super(SIGNATURE);
	}

	public IExpression getShallowCopy()
	{
		return ((MapInfoSQLFunctionSignature)SIGNATURE).createFunctionExpression();
	}

	public void evaluate(AllType result)
	{
	      // first arg is image
		 evaluateAndValidateArgument(0,result);
		// A null raster leaves the slot null, so the function returns null and never asks a
		// missing dataset for its file name.
		if (result.isNull()) {
			//result is already set to null
			return;
		}
        // The dataset reference is read out first because the same slot is then overwritten with
        // the file name.
        IRasterDataset rasterDataset = result.getRasterDataset();
		result.setString(rasterDataset.getFileName());
	}
}
