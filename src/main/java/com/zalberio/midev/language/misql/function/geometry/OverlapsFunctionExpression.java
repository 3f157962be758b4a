/*
 * Evaluates the Overlaps function, returning a boolean from GeometryOperations.overlaps for two
 * geometries. Both arguments are evaluated in turn into the same AllType, so the first geometry is
 * taken out before the second argument overwrites result. If either argument is null, evaluate
 * returns before the test.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.operations.GeometryOperations;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

public final class OverlapsFunctionExpression extends AbstractFunctionExpression {

	private static final class OverlapsFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {

		OverlapsFunctionSignature() {
			super("Overlaps", AttributeType.BOOLEAN,
				new ArgumentSignature("testGeometry", AttributeType.FEATURE_GEOMETRY),
				new ArgumentSignature("containerGeometry", AttributeType.FEATURE_GEOMETRY));
		}

		public AbstractFunctionExpression createFunctionExpression() {
			return new OverlapsFunctionExpression();
		}

	}

	/**
	 * A single shared signature taking testGeometry and then containerGeometry.
	 */
	private static final OverlapsFunctionSignature SIGNATURE = new OverlapsFunctionSignature();

	public static FunctionSignature getMapInfoSQLFunctionSignature() {
		return SIGNATURE;
	}

	OverlapsFunctionExpression() {
		super(SIGNATURE);
	}

	public IExpression getShallowCopy() {
		// Returns a new expression on the same shared signature.
		return SIGNATURE.createFunctionExpression();
	}

	public void evaluate(AllType result) {
		evaluateAndValidateArgument(0,result);
		if (result.isNull()) {
			return;
		}
		// Must be read now, because evaluating argument 1 reuses result.
		IFeatureGeometry testGeometry = result.getFeatureGeometry();
		evaluateAndValidateArgument(1,result);
		if (result.isNull()) {
			return;
		}
		IFeatureGeometry containerGeometry = result.getFeatureGeometry();

		// Argument order is passed through unchanged: the test geometry first and the container
		// geometry second.
		result.setBoolean(GeometryOperations.overlaps(testGeometry,containerGeometry));
	}
}
