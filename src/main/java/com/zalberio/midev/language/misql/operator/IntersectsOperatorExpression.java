/*
 * Evaluates the BOOLEAN Intersects operator for every pairing of FEATURE_GEOMETRY and RASTER
 * arguments. A raster is reduced to its geographic bounds, so both sides reach IntersectsOp as
 * geometries. Each signature creates expressions bound to itself, and getShallowCopy uses the same
 * path. evaluate reads each child that the per-instance ConstantExpressionHelper does not report
 * as constant into the caller's result object and stops with false on a null. It then records that
 * child's expression type in the helper and finally lets the helper run the geometry test.
 */
package com.zalberio.midev.language.misql.operator;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.operations.intersects.IntersectsOp;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.ConstantExpressionHelper;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.raster.core.RasterUtilities;

/**
 * IntersectsOperatorExpression implements the 'intersects' operator.  It is able
 * to optimize performance when either the right hand or left hand value is
 * constant.
 */
final class IntersectsOperatorExpression extends AbstractOperatorExpression {

	/**
	 * Per-instance helper that reports whether either side is constant. Its evaluator writes the
	 * IntersectsOp answer straight into the caller's result object.
	 */
	private final ConstantExpressionHelper<IFeatureGeometry, IFeatureGeometry> m_helper = new ConstantExpressionHelper<>(
		new ConstantExpressionHelper.GeometryEvaluator() {

			public void evaluate(IFeatureGeometry left, IFeatureGeometry right, AllType result) {
				result.setBoolean(IntersectsOp.intersects(left, right));
			}
		});

	private static final class IntersectsOperatorSignature extends FunctionSignature implements MapInfoSQLOperatorSignature {
		IntersectsOperatorSignature(AttributeType lhsType, AttributeType rhsType) {
			super("Intersects", AttributeType.BOOLEAN, new ArgumentSignature[] {
					new ArgumentSignature("lhs", lhsType), new ArgumentSignature("rhs", rhsType)});
		}

		/* (non-Javadoc)
		 * @see com.zalberio.midev.language.misql.operator.MapInfoSQLOperatorSignature#createOperatorExpression()
		 */
		public AbstractOperatorExpression createOperatorExpression() {
			return new IntersectsOperatorExpression(this);
		}
	}

	/**
	 * One signature per argument-type pair, four in all. For example, RASTER then FEATURE_GEOMETRY
	 * compares a raster's geographic bounds with a feature geometry.
	 */
	private static final FunctionSignature SIGNATURES[] = new FunctionSignature[] {
			new IntersectsOperatorSignature(AttributeType.FEATURE_GEOMETRY, AttributeType.FEATURE_GEOMETRY),
			new IntersectsOperatorSignature(AttributeType.FEATURE_GEOMETRY, AttributeType.RASTER),
			new IntersectsOperatorSignature(AttributeType.RASTER, AttributeType.FEATURE_GEOMETRY),
			new IntersectsOperatorSignature(AttributeType.RASTER, AttributeType.RASTER)};

	/**
	 * Returns the operator signatures.
	 */
	public static FunctionSignature[] getMapInfoSQLOperatorSignatures() {
		return SIGNATURES;
	}


	/**
	 * Allocates an IntersectsOperatorExpression...
	 */
	IntersectsOperatorExpression(IntersectsOperatorSignature signature) {
		super(signature);
	}

	/* (non-Javadoc)
	 * @see com.zalberio.midev.language.misql.IExpression#getShallowCopy()
	 */
	public IExpression getShallowCopy() {
		// Builds a fresh expression from this expression's own signature, so the copy keeps the
		// same argument types and gets a new helper of its own.
		return ((MapInfoSQLOperatorSignature) getSignature()).createOperatorExpression();
	}

	/* (non-Javadoc)
	 * @see com.zalberio.midev.language.misql.operator.AbstractOperatorExpression#evaluate(com.zalberio.midev.feature.impl.AllType)
	 */
	public void evaluate(AllType result) {
		IFeatureGeometry lhs = null;
		// Argument 0 is evaluated into result, which is then reused as scratch space. A null left
		// side makes the whole operator false without evaluating the right.
		if (!m_helper.isLeftConstant()) {
			evaluateAndValidateArgument(0, result);

			if (result.isNull()) {
				result.setBoolean(false);
				return;
			}

			// The getter is chosen by the declared type of argument 0 in the signature, not by the
			// runtime value.
			if (getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY)
				lhs = result.getFeatureGeometry();
			else
				// A raster is represented by its geographic bounds
				lhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());

			// Passes the left child's expression type to the helper on each evaluation of that
			// side.
			m_helper.setLeftExpressionType(getChildren().get(0).getExpressionType());
		}

		IFeatureGeometry rhs = null;
		if (!m_helper.isRightConstant()) {
			evaluateAndValidateArgument(1, result);

			// A null right side also yields false, after the left side has already been read.
			if (result.isNull()) {
				result.setBoolean(false);
				if (m_helper.isLeftConstant() && lhs != null) {
					m_helper.setLeftAsConstant(lhs);
				}

				return;
			}

			if (getSignature().getArguments().get(1).getType() == AttributeType.FEATURE_GEOMETRY)
				rhs = result.getFeatureGeometry();
			else
				// A raster is represented by its geographic bounds
				rhs = RasterUtilities.calculateGeographicBounds(result.getRasterDataset());

			m_helper.setRightExpressionType(getChildren().get(1).getExpressionType());
		}

		// Any side the helper reports as constant is passed here as null. The helper's evaluator
		// stores the boolean in result.
		m_helper.evaluate(lhs, rhs, result);
	}
}
