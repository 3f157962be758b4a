package com.zalberio.midev.language.misql.function.grid;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.IRasterDataset;

import java.awt.Dimension;
import java.util.HashMap;

/**
 * MI_GridValueAtPixel(grid, column, row) returns the value of the grid cell at a column (from 0 at the left) and row (from 0 at the top).
 * The value is a DOUBLE for a numeric grid, else a STRING; null outside the grid or where a cell has no value.
 */
public final class GridValueAtPixelFunctionExpression extends AbstractFunctionExpression
{
	// the signatures, one per return type
	private static HashMap<AttributeType, FunctionSignature> signatureMap = new HashMap<AttributeType, FunctionSignature>();

	public static FunctionSignature getMapInfoSQLFunctionSignature(AttributeType returnType)
	{
		FunctionSignature sig = signatureMap.get(returnType);
		if (sig == null)
		{
			sig = new GridValueAtPixelFunctionSignature(returnType);
			signatureMap.put(returnType, sig);
		}
		return sig;
	}

	private static final class GridValueAtPixelFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		GridValueAtPixelFunctionSignature(AttributeType returnType)
		{
			super("MI_GridValueAtPixel", returnType,
					new ArgumentSignature("grid", AttributeType.RASTER),
					new ArgumentSignature("column", AttributeType.INTEGER),
					new ArgumentSignature("row", AttributeType.INTEGER));
		}

		public AbstractFunctionExpression createFunctionExpression()
		{
			return new GridValueAtPixelFunctionExpression(this);
		}
	}

	GridValueAtPixelFunctionExpression(FunctionSignature signature)
	{
		super(signature);
	}

	public IExpression getShallowCopy()
	{
		return ((MapInfoSQLFunctionSignature) getSignature()).createFunctionExpression();
	}

	public void evaluate(AllType result)
	{
		// first arg is the grid
		evaluateAndValidateArgument(0, result);
		if (result.isNull())
		{
			return;
		}
		IRasterDataset grid = result.getRasterDataset();
		evaluateAndValidateArgument(1, result);
		if (result.isNull())
		{
			return;
		}
		int column = result.getInt();
		evaluateAndValidateArgument(2, result);
		if (result.isNull())
		{
			return;
		}
		int row = result.getInt();
		setCellValue(grid, column, row, getSignature().getReturnType(), result);
	}

	/**
	 * Sets result to the value of the cell, as a DOUBLE for a numeric return type, else as a STRING;
	 * null outside the grid or where the cell has no value.
	 */
	static void setCellValue(IRasterDataset grid, int column, int row, AttributeType returnType, AllType result)
	{
		Dimension dimension = grid.getDimension();
		Object value = (column < 0 || column >= dimension.width || row < 0 || row >= dimension.height)
				? null : grid.getCellValue(column, row);
		if (value == null)
		{
			result.setNull();
		}
		else if (returnType.isNumeric())
		{
			result.setDouble(((Number) value).doubleValue());
		}
		else
		{
			result.setString(value.toString());
		}
	}
}
