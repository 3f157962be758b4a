/*
 * Implements MI_Length, which returns the length of a feature geometry, or of a raster's
 * geographic bounds, as a DOUBLE in a requested linear unit. The two signatures differ only in the
 * first argument's type, and both take a unit string and a calculation-type string after it.
 * Evaluate reads the three arguments in order through the same result holder. It keeps each
 * converted value in a local before the next evaluation overwrites it, and finally stores the
 * number from GeometryOperations.length converted with LinearUnit.getValue. A null in any argument
 * leaves result null.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IGeometry;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.IRasterDataset;
import com.zalberio.midev.raster.core.RasterUtilities;
import com.zalberio.midev.unit.ComputationType;
import com.zalberio.midev.unit.LinearUnit;
import com.zalberio.midev.util.ArgumentValidator;

/**
 * The 'MI_Length' MISQL function.
 */
public final class LengthFunctionExpression extends AbstractFunctionExpression
{
	private static final class LengthFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		LengthFunctionSignature(final String argName, final AttributeType argType) {
			super(
				"MI_Length",
				AttributeType.DOUBLE,
				new ArgumentSignature(argName, argType),
				new ArgumentSignature("unit", AttributeType.STRING),
				new ArgumentSignature("calculationType", AttributeType.STRING)
			);
		}

		public AbstractFunctionExpression createFunctionExpression() { return new LengthFunctionExpression(this); }
	}

	private static final FunctionSignature[] SIGNATURES = {
		new LengthFunctionSignature("geometry", AttributeType.FEATURE_GEOMETRY),
		new LengthFunctionSignature("raster", AttributeType.RASTER)
	};

	/**
	 * Returns the function signatures.
	 * @return the signatures.
	 */
	public static FunctionSignature[] getMapInfoSQLFunctionSignatures()
	{
		return SIGNATURES;
	}

	LengthFunctionExpression(final FunctionSignature signature) {
		super(signature);
	}

	public IExpression getShallowCopy() {
		return ((MapInfoSQLFunctionSignature)this.getSignature()).createFunctionExpression();
	}

	public void evaluate(final AllType result)
	{
		IGeometry geometry = null;
		this.evaluateAndValidateArgument(0, result);
		if (result.isNull()) {
			return;
		}

		// The declared type of argument 0 in this expression's signature, not the runtime value,
		// picks the branch.
		if (this.getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
			geometry = result.getFeatureGeometry();
		} else {
			IRasterDataset rasterDataSet = result.getRasterDataset();
			geometry = RasterUtilities.calculateGeographicBounds(rasterDataSet);
		}
		this.evaluateAndValidateArgument(1, result);
		if (result.isNull()) {
			return;
		}

		final String unitString = result.getString();
		// The unit string is looked up as a MapInfo unit code. A null lookup result fails the
		// assertion below instead of reaching getValue.
		final LinearUnit linearUnit = LinearUnit.getFromMapInfoCode(unitString);
		ArgumentValidator.assertNotNullReference("unit", linearUnit);

		this.evaluateAndValidateArgument(2, result);
		if (result.isNull()) return;
		final String calculationTypeString = result.getString();
		// Parsing of the calculation-type string is delegated to GeometryExpressionUtilities.
		final ComputationType computationType = GeometryExpressionUtilities.parseComputationType(calculationTypeString);
		// The length is computed for the chosen computation type, then expressed in linearUnit
		// before being written as a double.
		result.setDouble(GeometryOperations.length(geometry, computationType).getValue(linearUnit));
	}
}
