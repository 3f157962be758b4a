/*
 * Converts a feature geometry into a GeoJSON string for the ToGeoJSON function. A single signature
 * takes one geometry argument. evaluate reads the geometry, passes it to
 * GeoJSONUtilities.toGeoJSON and writes the returned string back into the same AllType. A null
 * argument returns early.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;
import com.zalberio.midev.persistence.json.GeoJSONUtilities;

public final class ToGeoJSONFunctionExpression extends AbstractFunctionExpression {
	private static final class ToGeoJSONFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature {
		private ToGeoJSONFunctionSignature() {
			super("ToGeoJSON", AttributeType.STRING, new ArgumentSignature("geometry", AttributeType.FEATURE_GEOMETRY));
		}

		public AbstractFunctionExpression createFunctionExpression() {
			return new ToGeoJSONFunctionExpression();
		}
	}
	
	/**
	 * The single shared signature, used by the constructor and by getShallowCopy.
	 */
	private final static ToGeoJSONFunctionSignature SIGNATURE = new ToGeoJSONFunctionSignature();
	
	protected ToGeoJSONFunctionExpression() {
		super(SIGNATURE);
	}	
	
	@Override
	public void evaluate(AllType result) {
		evaluateAndValidateArgument(0, result);
		if (result.isNull()) {
			return;
		}

		// The geometry is read from result before setString replaces it with the text.
		String geoJsonString = GeoJSONUtilities.toGeoJSON(result.getFeatureGeometry());
		result.setString(geoJsonString);
	}
	
	@Override
	public IExpression getShallowCopy() {
		// Each call builds a fresh expression on the shared signature.
		return SIGNATURE.createFunctionExpression();
	}
	
	public static FunctionSignature getMapInfoSQLFunctionSignature() {
		return SIGNATURE;
	}	
}
