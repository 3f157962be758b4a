/*
 * Implements the MISQL MI_GeometryType function, which turns a single feature geometry argument
 * into a string naming its geometry type. A private nested signature declares the name, the STRING
 * return type and one FEATURE_GEOMETRY argument, and it also builds new expressions. A single
 * static instance of that signature is shared by every expression of this class. Evaluation reuses
 * the caller's result holder: the argument is evaluated into it, then replaced by the type name.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.IFeatureGeometry;
import com.zalberio.midev.geometry.InvalidGeometryTypeException;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * The 'GeometryType' MISQL function.
 */
public final class GeometryTypeFunctionExpression extends AbstractFunctionExpression
{
	private static final class GeometryTypeFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		GeometryTypeFunctionSignature() {
			super("MI_GeometryType", AttributeType.STRING, new ArgumentSignature("geometry", AttributeType.FEATURE_GEOMETRY));
		}

		public AbstractFunctionExpression createFunctionExpression() { return new GeometryTypeFunctionExpression(); }
	}

	/**
	 * Shared by every instance; both the constructor and getShallowCopy go through it.
	 */
	private static final GeometryTypeFunctionSignature SIGNATURE = new GeometryTypeFunctionSignature();

	/**
	 * Returns the function signature.
	 * @return the signature.
	 */
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
	
	GeometryTypeFunctionExpression() {
		super(SIGNATURE);
	}

	public IExpression getShallowCopy() { return SIGNATURE.createFunctionExpression(); }

	public void evaluate(final AllType result)
	{
		// Argument 0 is written into result, which is then read and overwritten, so no separate
		// holder is needed.
		this.evaluateAndValidateArgument(0, result);
		// A null geometry leaves result null rather than producing a type name.
		if (result.isNull()) {
			return;
		}
		final IFeatureGeometry geometry = result.getFeatureGeometry();
		String type;
		// Each listed type maps to a fixed name, for example MULTI_CURVE yields "MultiCurve". Any
		// other type throws InvalidGeometryTypeException instead of returning a string.
		switch (geometry.getType()) {
			case POINT: type = "Point"; break;
			case MULTI_POINT: type = "MultiPoint"; break;
			case MULTI_CURVE: type = "MultiCurve"; break;
			case MULTI_POLYGON: type = "MultiPolygon"; break;
			case MULTI_FEATURE_GEOMETRY: type = "FeatureGeometryCollection"; break;
			case RECTANGLE: type = "Rectangle"; break;
			case ROUNDED_RECTANGLE: type = "RoundedRectangle"; break;
			case ELLIPSE: type = "Ellipse"; break;
			case LEGACY_TEXT: type = "LegacyText"; break;
			case LEGACY_ARC: type = "LegacyArc"; break;
			default: throw new InvalidGeometryTypeException(geometry.getType());
		}
		result.setString(type);
	}
}
