/*
 * Implements MI_Box, which builds a rectangle feature geometry from two corner coordinates and a
 * coordinate-system string. Evaluate reads x0, y0, x1, y1 and then the csys argument, returning
 * early with result null if any of them is null. The csys argument is resolved by getValueCSys,
 * which caches the last string and its CoordSys, so CoordSysFactory runs only when the string
 * changes between evaluations. The no-argument getValueCSys lets a caller resolve the coordinate
 * system alone, using a fresh AllType rather than a caller's holder.
 */
package com.zalberio.midev.language.misql.function.geometry;

import com.zalberio.midev.coordsys.CoordSys;
import com.zalberio.midev.coordsys.factory.CoordSysFactory;
import com.zalberio.midev.feature.AttributeType;
import com.zalberio.midev.feature.impl.AllType;
import com.zalberio.midev.geometry.DirectPosition;
import com.zalberio.midev.geometry.SpatialInfo;
import com.zalberio.midev.geometry.impl.GeometryFactory;
import com.zalberio.midev.language.misql.AbstractFunctionExpression;
import com.zalberio.midev.language.misql.ArgumentSignature;
import com.zalberio.midev.language.misql.FunctionSignature;
import com.zalberio.midev.language.misql.IExpression;
import com.zalberio.midev.language.misql.function.MapInfoSQLFunctionSignature;

/**
 * The 'MI_Box' MISQL function.
 */
public final class MIBoxFunctionExpression extends AbstractFunctionExpression
{
	private static final class MIBoxFunctionSignature extends FunctionSignature implements MapInfoSQLFunctionSignature
	{
		private MIBoxFunctionSignature() {
			super(
				"MI_Box",
				AttributeType.FEATURE_GEOMETRY,
				new ArgumentSignature("x0", AttributeType.DOUBLE),
				new ArgumentSignature("y0", AttributeType.DOUBLE),
				new ArgumentSignature("x1", AttributeType.DOUBLE),
				new ArgumentSignature("y1", AttributeType.DOUBLE),
				new ArgumentSignature("csys", AttributeType.STRING));
			}
	
		public AbstractFunctionExpression createFunctionExpression() { return new MIBoxFunctionExpression(); }
		}
	
	private static final MIBoxFunctionSignature SIGNATURE = new MIBoxFunctionSignature();
	/**
	 * Last csys string seen, paired with m_coordSys; null until the first lookup.
	 */
	private String m_coordSysString;
	private CoordSys m_coordSys;

	protected MIBoxFunctionExpression() {
		super(SIGNATURE);
	}

	public void evaluate(AllType result)
	{
		this.evaluateAndValidateArgument(0, result);
		if (result.isNull()) {
			return;
		}
		double x0 = result.getDouble();
		
		this.evaluateAndValidateArgument(1, result);
		if (result.isNull()) {
			return;
		}
		double y0 = result.getDouble();
		
		this.evaluateAndValidateArgument(2, result);
		if (result.isNull()) {
			return;
		}
		double x1 = result.getDouble();
		
		this.evaluateAndValidateArgument(3, result);
		if (result.isNull()) {
			return;
		}
		double y1 = result.getDouble();

		// The CoordSys evaluation reuses result, which is harmless since the four doubles are
		// already in locals.
		CoordSys csys = getValueCSys(result);
		if (csys == null) {
			return;
		}
		
		// A new factory is made each evaluation from the resolved CoordSys. The rectangle takes
		// (x0, y0) and (x1, y1) as its two corners.
		GeometryFactory geometryFactory = new GeometryFactory(new SpatialInfo(csys));
		result.setFeatureGeometry(geometryFactory.newRectangle(new DirectPosition(x0, y0), new DirectPosition(x1, y1)));
	}

	public IExpression getShallowCopy() {
		return SIGNATURE.createFunctionExpression();
	}
	
	public CoordSys getValueCSys() {
		AllType result = new AllType();
		return getValueCSys(result);
	}

	public CoordSys getValueCSys(AllType result)
	{
		this.evaluateAndValidateArgument(4, result);
		if (result.isNull()) {
			return null;
		}

		// On the first call the cached string is null, so the comparison fails and the lookup
		// runs. Later rows with the same string reuse m_coordSys.
		if (!result.getString().equals(m_coordSysString)) {
			m_coordSysString = result.getString();
			m_coordSys = CoordSysFactory.getDefaultCoordSysFactory().getCoordSys(m_coordSysString);
		}

		return m_coordSys;
	}
	
	/**
	 * Returns the function signature.
	 * @return the signature.
	 */
	public static FunctionSignature getMapInfoSQLFunctionSignature()
	{
		return SIGNATURE;
	}
}
