/*
 * Implements MI_ImagePixelWidth, which takes one raster argument and returns the width of its
 * dataset in pixels as an integer. The nested signature declares the argument and builds
 * instances. evaluate uses the one AllType both to receive the evaluated raster and to return the
 * result, so the dataset must be read out before the slot is overwritten.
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

public final class ImagePixelWidthFunctionExpression extends AbstractFunctionExpression
{
	private static final class ImagePixelWidthFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		ImagePixelWidthFunctionSignature()
		{
			super("MI_ImagePixelWidth", AttributeType.INTEGER,
					new ArgumentSignature("imageInfo",AttributeType.RASTER));
		}
		public AbstractFunctionExpression createFunctionExpression()
		{
			return new ImagePixelWidthFunctionExpression();
		}
	}

	private static final FunctionSignature SIGNATURE = new ImagePixelWidthFunctionSignature();

	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}

	ImagePixelWidthFunctionExpression()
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
		// A null raster passes through as a null result, and no dimension is read.
		if (result.isNull()) {
			//result is already set to null
			return;
		}
        // The dataset reference is taken out first because the same slot is then overwritten with
        // the integer width.
        IRasterDataset rasterDataset = result.getRasterDataset();
		result.setInt(rasterDataset.getDimension().width);
	}
}
