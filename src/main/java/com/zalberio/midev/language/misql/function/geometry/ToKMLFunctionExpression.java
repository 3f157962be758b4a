/*
 * Converts a feature geometry into a KML string for the ToKML function, using KMLUtilities.toKML.
 * One signature with a single geometry argument is built here. Expressions are created through
 * that signature's createFunctionExpression, which uses the constructor taking a signature. A null
 * argument makes evaluate return before any conversion.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.persistence.kml.KMLUtilities;

/**
 * A FunctionExpression for Converting FeatureGeometry as KML.
 * Function name is <code>ToKML</code>, and function signature is:
 * <ul>
 * <li><code>ToKML(Geometry): String</code></li>
 * </ul>
 */
public final class ToKMLFunctionExpression extends AbstractFunctionExpression {

	private static final class ToKMLFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
		ToKMLFunctionSignature(String argName, AttributeType argType) {
			super("ToKML", AttributeType.STRING, new ArgumentSignature(argName,argType));
		}

		public AbstractFunctionExpression createFunctionExpression() {
			return new ToKMLFunctionExpression(this);
		}
	}

	/**
	 * The only signature this class builds. It is returned by getMapInfoSQLFunctionSignature.
	 */
	private static final ToKMLFunctionSignature SIGNATURE =
		new ToKMLFunctionSignature("geometry", AttributeType.FEATURE_GEOMETRY);

	public static FunctionSignature getMapInfoSQLFunctionSignature() {
		return SIGNATURE;
	}

	/**
	 * Binds the expression to the shared geometry signature.
	 */
	protected ToKMLFunctionExpression () {
		super(SIGNATURE);
	}

	/**
	 * Used by createFunctionExpression, so each expression is bound to the signature that created
	 * it.
	 */
	ToKMLFunctionExpression (FunctionSignature signature) {
		super(signature);
	}

	public IExpression getShallowCopy() {
		// The cast assumes the bound signature implements MapInfoSQLFunctionSignature, which holds
		// for ToKMLFunctionSignature.
		return ((MapInfoSQLFunctionSignature)getSignature()).createFunctionExpression();
	}

	@Override
	public void evaluate(AllType result) {
		evaluateAndValidateArgument(0,result);
		if (result.isNull()) {
			return;
		}
		IFeatureGeometry geometry = null;
		// With SIGNATURE the declared type is FEATURE_GEOMETRY, so the geometry is read. Under any
		// other argument type, geometry would stay null when passed to toKML.
		if (getSignature().getArguments().get(0).getType() == AttributeType.FEATURE_GEOMETRY) {
			geometry = result.getFeatureGeometry();
		}
		String kml=KMLUtilities.toKML(geometry);
		result.setString(kml);
	}
}
