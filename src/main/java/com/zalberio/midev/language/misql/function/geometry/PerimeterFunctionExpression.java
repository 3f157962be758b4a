/*
 * Computes the MI_Perimeter function as a double from a geometry or raster, a unit code and a
 * calculation-type string. Arguments are evaluated in order into one shared AllType. The geometry,
 * the resolved LinearUnit and the parsed ComputationType are each taken out before the next
 * argument overwrites result. A null argument returns early, and an unknown unit code fails in
 * ArgumentValidator. GeometryOperations.perimeter measures the geometry, and its value is read in
 * the requested unit.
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

public final class PerimeterFunctionExpression extends AbstractFunctionExpression {

	private static final class PerimeterFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
		PerimeterFunctionSignature(String argName, AttributeType argTyp) {
			super("MI_Perimeter", AttributeType.DOUBLE,
				new ArgumentSignature(argName, argTyp),
				new ArgumentSignature("unit", AttributeType.STRING),
				new ArgumentSignature("calculationType", AttributeType.STRING));
		}
	
		public AbstractFunctionExpression createFunctionExpression() {
			return new PerimeterFunctionExpression(this);
		}
	}
	
	/**
	 * Two overloads that differ only in the first argument. The unit and calculationType strings
	 * follow in both.
	 */
	private static final FunctionSignature[] SIGNATURES = new FunctionSignature[] {
		new PerimeterFunctionSignature("geometry", AttributeType.FEATURE_GEOMETRY),
		new PerimeterFunctionSignature("raster", AttributeType.RASTER)
	};

	public static FunctionSignature[] getMapInfoSQLFunctionSignatures() {
		return SIGNATURES;
	}

	PerimeterFunctionExpression(FunctionSignature signature) {
		super(signature);
	}

	public IExpression getShallowCopy() {
		// The copy is created by the bound signature, so a raster overload stays a raster
		// overload.
		return ((MapInfoSQLFunctionSignature)getSignature()).createFunctionExpression();
	}

	public void evaluate(AllType result) {
		evaluateAndValidateArgument(0,result);
		if (result.isNull()) {
			return;
		}
		IGeometry geometry;
		// Raster arguments take the else branch and are measured by the perimeter of their
		// geographic bounds.
		if (getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
			geometry = result.getFeatureGeometry();
		}
		else {
			IRasterDataset rasterDataSet = result.getRasterDataset();
			geometry = RasterUtilities.calculateGeographicBounds(rasterDataSet);
		}
		evaluateAndValidateArgument(1,result);
		if (result.isNull()) {
			return;
		}
		// The geometry was captured above, so result can now be reused for the unit string.
		String unitString = result.getString();
		LinearUnit linearUnit = LinearUnit.getFromMapInfoCode(unitString);
		// The unit code is resolved by LinearUnit.getFromMapInfoCode. A code that resolves to no
		// unit fails here rather than later in the conversion.
		ArgumentValidator.assertNotNullReference("unit",linearUnit);
		evaluateAndValidateArgument(2,result);
		if (result.isNull()) {
			return;
		}
		String calculationTypeString = result.getString();
		// GeometryExpressionUtilities.parseComputationType decides how the calculationType string
		// maps to a ComputationType.
		ComputationType computationType = GeometryExpressionUtilities.parseComputationType(calculationTypeString);
		// The perimeter is computed with the chosen computation type and then expressed in
		// linearUnit before being stored as a double.
		result.setDouble(GeometryOperations.perimeter(geometry,computationType).getValue(linearUnit));
	}

}
