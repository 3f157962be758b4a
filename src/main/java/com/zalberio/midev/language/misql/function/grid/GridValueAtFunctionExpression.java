package com.zalberio.midev.language.misql.function.grid;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.Envelope;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.IRasterDataset;

import java.awt.Dimension;
import java.util.HashMap;

/**
 * MI_GridValueAt(grid, x, y) returns the value of the grid cell holding the point (x, y), in the coordinates of the grid.
 * The value is a DOUBLE for a numeric grid, else a STRING; null outside the grid or where a cell has no value.
 */
public final class GridValueAtFunctionExpression extends AbstractFunctionExpression
{
	// the signatures, one per return type
	private static HashMap<AttributeType, FunctionSignature> signatureMap = new HashMap<AttributeType, FunctionSignature>();

	public static FunctionSignature getMapInfoSQLFunctionSignature(AttributeType returnType)
	{
		FunctionSignature sig = signatureMap.get(returnType);
		if (sig == null)
		{
			sig = new GridValueAtFunctionSignature(returnType);
			signatureMap.put(returnType, sig);
		}
		return sig;
	}

	private static final class GridValueAtFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		GridValueAtFunctionSignature(AttributeType returnType)
		{
			super("MI_GridValueAt", returnType,
					new ArgumentSignature("grid", AttributeType.RASTER),
					new ArgumentSignature("x", AttributeType.DOUBLE),
					new ArgumentSignature("y", AttributeType.DOUBLE));
		}

		public AbstractFunctionExpression createFunctionExpression()
		{
			return new GridValueAtFunctionExpression(this);
		}
	}

	GridValueAtFunctionExpression(FunctionSignature signature)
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
		double x = result.getDouble();
		evaluateAndValidateArgument(2, result);
		if (result.isNull())
		{
			return;
		}
		double y = result.getDouble();
		// columns from the left edge, rows from the top edge
		Envelope extent = grid.getEnvelope();
		Dimension dimension = grid.getDimension();
		int column = (int) Math.floor((x - extent.getLLX()) * dimension.width / (extent.getURX() - extent.getLLX()));
		int row = (int) Math.floor((extent.getURY() - y) * dimension.height / (extent.getURY() - extent.getLLY()));
		GridValueAtPixelFunctionExpression.setCellValue(grid, column, row, getSignature().getReturnType(), result);
	}
}
