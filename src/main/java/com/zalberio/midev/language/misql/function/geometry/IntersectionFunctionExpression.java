/*
 * Implements MI_Intersection, which returns the geometric intersection of two operands as a
 * feature geometry. Either operand may be a feature geometry or a raster, and a raster is replaced
 * by its geographic bounds from RasterUtilities before intersecting. Four signatures cover the
 * type combinations. Each expression keeps the signature it was built from, and evaluate reads
 * that signature's declared argument types to decide how to extract each operand. The result
 * holder is reused for argument 0, then argument 1, then the intersection computed by
 * GeometryOperations.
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
import com.zalberio.midev.raster.core.RasterUtilities;

public final class IntersectionFunctionExpression extends AbstractFunctionExpression
{
	private static final class IntersectionFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		IntersectionFunctionSignature(final String lhsArgName, final String rhsArgName, final AttributeType lhsType, final AttributeType rhsType) {
			super("MI_Intersection", AttributeType.FEATURE_GEOMETRY, new ArgumentSignature(lhsArgName, lhsType), new ArgumentSignature(rhsArgName, rhsType));
		}

		public AbstractFunctionExpression createFunctionExpression() { return new IntersectionFunctionExpression(this); }
	}

	/**
	 * One signature per pairing of FEATURE_GEOMETRY and RASTER, so a raster first and a geometry
	 * second matches the third entry.
	 */
	private static final FunctionSignature[] SIGNATURES = {
		new IntersectionFunctionSignature("geometry1", "geometry2", AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY),
		new IntersectionFunctionSignature("geometry1", "raster1", AttributeType.FEATURE_GEOMETRY, AttributeType.RASTER),
		new IntersectionFunctionSignature("raster1", "geometry1", AttributeType.RASTER, AttributeType.FEATURE_GEOMETRY),
		new IntersectionFunctionSignature("raster1", "raster2", AttributeType.RASTER, AttributeType.RASTER)
	};

	/**
	 * Returns the function signatures.
	 * @return the signatures.
	 */
	public static FunctionSignature[] getMapInfoSQLFunctionSignatures()
	{
		return SIGNATURES;
	}

	IntersectionFunctionExpression(final FunctionSignature functionSignature) {
		super(functionSignature);
	}

	public IExpression getShallowCopy() {
		// Builds the copy from this expression's own signature, so a copy of the raster-geometry
		// variant keeps those argument types.
		return ((MapInfoSQLFunctionSignature)this.getSignature()).createFunctionExpression();
	}

	public void evaluate(final AllType result)
	{
		IGeometry lhs = null;
		this.evaluateAndValidateArgument(0, result);
		// A null first argument returns at once, leaving result null, and the second argument is
		// then not evaluated.
		if (result.isNull()) return;
		if (this.getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
			// Captured before argument 1 is evaluated, because that evaluation overwrites result.
			lhs = result.getFeatureGeometry();
		} else {
			lhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
		}

		IGeometry rhs = null;
		this.evaluateAndValidateArgument(1, result);
		if (result.isNull()) return;
		if (this.getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY) {
			rhs = result.getFeatureGeometry();
		} else {
			rhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
		}

		result.setFeatureGeometry(GeometryOperations.intersection(lhs, rhs));
	}
}
