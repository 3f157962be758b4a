/*
 * Implements MI_Intersects, a BOOLEAN test of whether two operands intersect. Each operand is a
 * feature geometry or a raster reduced to its geographic bounds. Four signatures cover the type
 * pairings, and the declared argument types choose how each operand is read from the shared result
 * holder. The test itself runs through m_helper, a ConstantExpressionHelper wrapping
 * IntersectsOp.intersects. Evaluate skips any side the helper reports as constant, passing null
 * for it, and records each evaluated child's expression type on the helper. Unlike
 * MI_Intersection, a null operand gives false rather than a null result.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.operations.intersects.IntersectsOp;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.ConstantExpressionHelper;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.raster.core.RasterUtilities;

/**
 * The 'Intersects' MISQL function.  This function returns true if the two arguments intersect.
 */
public final class IntersectsFunctionExpression extends AbstractFunctionExpression
{
	private static final class IntersectsFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		IntersectsFunctionSignature(final String lhsArgName, final String rhsArgName, final AttributeType lhsType, final AttributeType rhsType) {
			super("MI_Intersects", AttributeType.BOOLEAN, new ArgumentSignature(lhsArgName, lhsType), new ArgumentSignature(rhsArgName, rhsType));
		}

		public AbstractFunctionExpression createFunctionExpression() { return new IntersectsFunctionExpression(this); }
	}

	private static final FunctionSignature[] SIGNATURES = {
		new IntersectsFunctionSignature("geometry", "geometry", AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY),
		new IntersectsFunctionSignature("geometry", "raster", AttributeType.FEATURE_GEOMETRY, AttributeType.RASTER),
		new IntersectsFunctionSignature("raster", "geometry", AttributeType.RASTER, AttributeType.FEATURE_GEOMETRY),
		new IntersectsFunctionSignature("raster", "raster", AttributeType.RASTER, AttributeType.RASTER)
	};

	/**
	 * Returns the function signatures.
	 * @return the signatures.
	 */
	public static FunctionSignature[] getMapInfoSQLFunctionSignatures()
	{
		return SIGNATURES;
	}
	
	/**
	 * Per-instance helper whose callback sets result to the boolean from IntersectsOp.intersects;
	 * evaluate hands every computed operand to it.
	 */
	private final ConstantExpressionHelper<IFeatureGeometry, IFeatureGeometry> m_helper =
		new ConstantExpressionHelper<IFeatureGeometry, IFeatureGeometry>(new ConstantExpressionHelper.GeometryEvaluator() {
			public void evaluate(final IFeatureGeometry left, final IFeatureGeometry right, final AllType result) {
				result.setBoolean(IntersectsOp.intersects(left, right));
			}
		});

	IntersectsFunctionExpression(final FunctionSignature functionSignature) {
		super(functionSignature);
	}

	public IExpression getShallowCopy() {
		return ((MapInfoSQLFunctionSignature)this.getSignature()).createFunctionExpression();
	}

	public void evaluate(final AllType result)
	{
		IFeatureGeometry lhs = null;
		// When the helper reports the left side constant, argument 0 is not evaluated and lhs
		// stays null for the helper call.
		if (!m_helper.isLeftConstant()) {
			this.evaluateAndValidateArgument(0, result);
			if (result.isNull()) {
				// A missing operand counts as not intersecting, so the query sees false instead of
				// null.
				result.setBoolean(false);
				return;
			}
			if (this.getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
				lhs = result.getFeatureGeometry();
			} else {
				lhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
			}
			// Recorded after each evaluation of argument 0, taken from the child's expression
			// type.
			m_helper.setLeftExpressionType(this.getChildren().get(0).getExpressionType());
		}

		IFeatureGeometry rhs = null;
		if (!m_helper.isRightConstant()) {
			this.evaluateAndValidateArgument(1, result);
			if (result.isNull()) {
				result.setBoolean(false);
				// Before the early return, the left geometry already computed is stored as the
				// helper's left constant. This happens only if the helper now reports that side
				// constant and a geometry was read.
				if (m_helper.isLeftConstant() && lhs != null) {
					m_helper.setLeftAsConstant(lhs);
				}
				return;
			}
			if (this.getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY) {
				rhs = result.getFeatureGeometry();
			} else {
				rhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());
			}
			m_helper.setRightExpressionType(this.getChildren().get(1).getExpressionType());
		}

		m_helper.evaluate(lhs, rhs, result);
	}
}
